/*
 * Provides pairing HTTP calls, APK hashing and install, a per-device code, and time-limited
 * license storage and lookup. The device code hashes ANDROID_ID (or a stored random UUID), the
 * package name and the first signing certificate digest, then encodes the result in base 32.
 * activateLicense and getLicenseExpiry check licenses against that code through LicenseVerifier,
 * store the license in SharedPreferences, and keep the license and expiry in volatile fields.
 * hasActiveAccess combines a separately stored trial end with the license expiry.
 */
package app.pairing

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import update.DownloadException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.UUID

object LicenseManager {

    /**
     * One private preferences file holds both the activated license string and the fallback device
     * id.
     */
    private const val PREFS_NAME = "dsh_link_license"
    private const val KEY_PRO_LICENSE = "pro_license"
    /**
     * This holds a random UUID that is written once and used only when ANDROID_ID is null or
     * empty, so the device code stays stable across calls.
     */
    private const val KEY_FALLBACK_DEVICE_ID = "fallback_device_id"

    /**
     * Twelve characters of 5 bits each use 60 bits, which are taken from the first 8 bytes of the
     * SHA-256 hash.
     */
    private const val DEVICE_CODE_LEN = 12
    private const val DEVICE_CODE_PREFIX = "KM"
    private const val CROCKFORD_ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

    // ===================================================================
    // 配对 HTTP
    // ===================================================================

    fun sendRequest(
        url: String,
        method: String,
        payload: String?,
        token: String?,
    ): JSONObject {
        // A malformed URL or unsupported scheme fails here, before any request properties are set.
        val conn = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw PairingException("无法连接中继：${e.message ?: "地址无效"}")
        }
        return try {
            conn.requestMethod = method
            conn.connectTimeout = 15_000
            conn.readTimeout = 20_000
            // Redirects are not followed, so a 3xx response falls through to the non-2xx branch
            // and ends as an "HTTP 3xx" failure.
            conn.instanceFollowRedirects = false
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("User-Agent", "DSH-Link-Android/1.4.30")
            token?.let {
                conn.setRequestProperty("Authorization", "Bearer $it")
            }
            // A body is written only when payload is non-null. Writing the output stream sends the
            // request, so all headers must be set before this.
            if (payload != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { out ->
                    out.write(payload.toByteArray(Charsets.UTF_8))
                }
            }
            val status = conn.responseCode
            // Non-2xx bodies are read from errorStream, which can be null, and a null stream then
            // yields an empty raw string.
            val stream = if (status in 200..299) conn.inputStream else conn.errorStream
            val raw = stream?.let { s ->
                BufferedReader(InputStreamReader(s, Charsets.UTF_8)).use { it.readText() }
            } ?: ""
            if (status in 200..299) {
                // A 2xx response with a blank body returns an empty JSONObject rather than failing
                // to parse. A non-blank body that is not JSON throws and becomes the generic
                // connection error below.
                if (raw.isBlank()) JSONObject() else JSONObject(raw)
            } else {
                // If the error body is not JSON or has no "message", msg is empty and the
                // per-status default text is used.
                val msg = try { JSONObject(raw).optString("message") } catch (e: Exception) { "" }
                // For 401 and 429 the fixed text always wins over the server message. For 404 and
                // other statuses the server message is preferred when present.
                val friendly = when (status) {
                    401 -> "配对已失效，请重新配对"
                    404 -> if (msg.isBlank()) "配对码无效或已过期" else msg
                    429 -> "尝试过于频繁，请稍后再试"
                    else -> if (msg.isBlank()) "中继请求失败（HTTP $status）" else msg
                }
                throw PairingException(friendly)
            }
        } catch (e: PairingException) {
            throw e
        } catch (e: Exception) {
            // 其余网络/解析错误统一转为连接失败
            throw PairingException("无法连接中继，请检查网络和地址")
        } finally {
            // The connection is disconnected on every path, including success and both kinds of
            // thrown exception.
            conn.disconnect()
        }
    }

    // ===================================================================
    // 安装 APK
    // ===================================================================

    fun computeSha256(file: File): String {
        // The file is streamed in 64 KiB chunks so that large APKs are never loaded whole into
        // memory.
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65_536)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte is rendered as two lowercase hex digits, giving a 64-character string.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    fun createDeviceCode(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // If ANDROID_ID is null or empty, the stored fallback UUID is used, or a new one is
        // generated and persisted.
        val base = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        )?.takeIf { it.isNotEmpty() } ?: run {
            val fallback = prefs.getString(KEY_FALLBACK_DEVICE_ID, "")
            if (!fallback.isNullOrEmpty()) fallback else {
                val generated = UUID.randomUUID().toString()
                prefs.edit().putString(KEY_FALLBACK_DEVICE_ID, generated).apply()
                generated
            }
        }
        // The fields are joined with '|' before hashing. Any exception here yields the fixed code
        // "KM000000000000".
        return try {
            val h = MessageDigest.getInstance("SHA-256")
            h.update(base.toByteArray(Charsets.UTF_8))
            h.update('|'.code.toByte())
            h.update(context.packageName.toByteArray(Charsets.UTF_8))
            h.update('|'.code.toByte())
            h.update(getSigningDigest(context))
            val raw = h.digest()
            // Bits are pulled MSB-first, and a character is emitted whenever 5 bits are buffered.
            // The first byte emits 1 char and leaves 3 bits, and the second byte leaves 11 bits
            // and emits 2 chars. The result is always "KM" plus 12 characters.
            val sb = StringBuilder(DEVICE_CODE_LEN)
            var acc = 0
            var bits = 0
            var idx = 0
            while (sb.length < DEVICE_CODE_LEN && idx < raw.size) {
                acc = (acc shl 8) or (raw[idx].toInt() and 0xFF)
                bits += 8
                idx += 1
                while (bits >= 5 && sb.length < DEVICE_CODE_LEN) {
                    bits -= 5
                    val code = (acc shr bits) and 0x1F
                    sb.append(CROCKFORD_ALPHABET[code])
                }
            }
            "$DEVICE_CODE_PREFIX$sb"
        } catch (e: Exception) {
            "KM000000000000"
        }
    }

    /**
     * This throws DownloadException for a missing or empty file. The "<package>.fileprovider"
     * authority must match a FileProvider declared for the app, or getUriForFile throws.
     */
    fun installApk(context: Context, file: File) {
        if (!file.exists() || file.length() == 0L) {
            throw DownloadException("安装包不存在")
        }
        // A content URI is granted read access through FLAG_GRANT_READ_URI_PERMISSION, and
        // NEW_TASK allows starting the installer from a non-Activity context.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
        context.startActivity(intent)
    }

    /**
     * This returns the SHA-256 of the first signer only. Any failure or a missing signer yields an
     * empty array, which createDeviceCode still hashes.
     */
    @Suppress("DEPRECATION")
    fun getSigningDigest(context: Context): ByteArray {
        return try {
            val pm = context.packageManager
            val signers: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = pm.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES,
                )
                info.signingInfo?.apkContentsSigners ?: emptyArray<Signature>()
            } else {
                val info = pm.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES,
                )
                info.signatures ?: emptyArray<Signature>()
            }
            // On API 28+ apkContentsSigners is read, and older devices use the deprecated
            // signatures field.
            if (signers.isEmpty()) ByteArray(0)
            else MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray())
        } catch (e: Exception) {
            ByteArray(0)
        }
    }

    // ===================================================================
    // 授权码兑换
    // ===================================================================

    /** 验签并落盘计时授权，返回验签结果；仅接受带有效期的授权。 */
    fun activateLicense(context: Context, rawLicense: String): ValidationResult {
        // Surrounding whitespace is removed before the license is verified and stored.
        val license = rawLicense.trim().toString()
        if (license.isEmpty()) {
            return ValidationResult(false, "授权码为空")
        }
        val result = LicenseVerifier.verifyLicense(license, getDeviceId(context))
        if (!result.valid) return result
        // A verified license without a positive expiresAt is rejected and not stored.
        if (result.expiresAt <= 0L) {
            return ValidationResult(
                false, "授权码缺少有效期，请使用新版时长兑换码",
            )
        }
        // The caches are updated along with the stored license, so getLicenseExpiry returns this
        // expiry without verifying again.
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_PRO_LICENSE, license).apply()
        cachedLicense = license
        cachedExpiry = result.expiresAt
        return result
    }

    // ===================================================================
    // 服务时长查询
    // ===================================================================

    @Volatile private var cachedDeviceId: String? = null
    /**
     * These caches are shared across threads; cachedExpiry uses -1 for "no usable license".
     */
    @Volatile private var cachedLicense: String? = null
    @Volatile private var cachedExpiry: Long? = null

    /** 本机设备识别码；首次调用会读取 ANDROID_ID + 签名证书指纹，结果缓存。 */
    fun getDeviceId(context: Context): String {
        // Double-checked caching means the device code is computed at most once per process, and
        // later callers skip the lock.
        cachedDeviceId?.let { return it }
        return synchronized(this) {
            cachedDeviceId ?: createDeviceCode(context.applicationContext).also {
                cachedDeviceId = it
            }
        }
    }

    /** 服务到期时间（Unix 秒）；无授权、无有效期或验签失败为 -1。 */
    fun getLicenseExpiry(context: Context): Long {
        // Any non-null cached expiry is returned as is, including -1, so a cached -1 is returned
        // until activateLicense replaces it. A past expiry is not filtered here.
        cachedExpiry?.let { return if (it == -1L) {
            if (System.currentTimeMillis() / 1000 > it) -1L else it
        } else it }
        val prefs = context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The stored license is read from preferences only when nothing is cached, and a missing
        // entry becomes an empty string.
        val license = cachedLicense ?: (
            prefs.getString(KEY_PRO_LICENSE, "") ?: ""
        ).also { cachedLicense = it }
        // A blank license caches -1, so later calls return -1 without reading preferences.
        if (license.isBlank()) { cachedExpiry = -1L; return -1L }
        val result = LicenseVerifier.verifyLicense(license, getDeviceId(context))
        // Only a valid license with a positive expiry is cached as a real value; otherwise -1 is
        // cached.
        if (result.valid && result.expiresAt > 0) {
            cachedExpiry = result.expiresAt
            return result.expiresAt
        }
        cachedExpiry = -1L
        return -1L
    }

    /** 是否有可用服务（含试用期）。 */
    fun hasActiveAccess(context: Context): Boolean {
        // The trial end comes from a separate preferences file, and a default of 0 means no trial.
        // It is compared against currentTimeMillis.
        val trialEnd = context.applicationContext
            .getSharedPreferences("dsh_link_server_trial", Context.MODE_PRIVATE)
            .getLong("end", 0L)
        if (trialEnd > System.currentTimeMillis()) return true
        val expiry = getLicenseExpiry(context)
        // The license expiry is in Unix seconds, so it is compared with the current time divided
        // by 1000. For example, an expiry of 1,700,000,000 is active while now/1000 is below it.
        return expiry > 0 && expiry > System.currentTimeMillis() / 1000
    }
}
