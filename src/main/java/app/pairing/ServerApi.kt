/*
 * Talks to the pairing backend over HttpURLConnection with fixed timeouts and headers. It pulls
 * the public config and caches its raw JSON, posts a heartbeat identified by the device ID from
 * LicenseManager, and refreshes a locally stored trial end time. The trial check is throttled by a
 * stored timestamp and a running flag, so callers may invoke it often. Every method blocks on
 * network I/O, so Android requires calls off the main thread.
 */
package app.pairing

import android.content.Context
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import org.json.JSONObject

object ServerApi {
    /** The backend address; the system property ixtatro.backend points runs and tests elsewhere. */
    internal val BASE_URL = System.getProperty("ixtatro.backend", "https://server.example/dsh")

    @Volatile
    private var trialCheckRunning = false
    /**
     * Five minutes: checkTrial skips the request when the last successful check is newer than
     * this.
     */
    private const val TRIAL_MIN_CHECK_MS = 5 * 60 * 1000L

    /**
     * Fetch public config from server and cache it locally.
     */
    fun fetchRemoteConfig(context: Context): DshRemoteConfig {
        val connection = (URL("$BASE_URL/api/config").openConnection() as HttpURLConnection).apply {
            connectTimeout = 8000
            readTimeout = 10000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "DSH-Link-Android/1.4.30")
        }
        try {
            val code = connection.responseCode
            // Non-2xx statuses become a RemoteConfigException, while connection failures surface
            // as the IOException thrown by responseCode. In both cases nothing is cached.
            if (code !in 200..299) throw RemoteConfigException("公告服务暂不可用")
            val body = connection.inputStream.bufferedReader(StandardCharsets.UTF_8).use { it.readText() }
            val json = JSONObject(body)
            // Missing keys fall back to empty strings, enabled to true and updatedAt to 0, so a
            // partial response still yields a config. The cache below stores the re-serialized
            // JSON, not this object, so keys configFrom does not map are kept too.
            val config = configFrom(json)
            // 成功拉取后写入本地缓存
            context.applicationContext.getSharedPreferences("dsh_remote_config", Context.MODE_PRIVATE)
                .edit().putString("config", json.toString()).apply()
            return config
        } finally {
            connection.disconnect()
        }
    }

    /** The config fetchRemoteConfig cached last, read the same way; none cached gives the defaults. */
    fun cachedRemoteConfig(context: Context): DshRemoteConfig {
        val cached = context.applicationContext.getSharedPreferences("dsh_remote_config", Context.MODE_PRIVATE)
            .getString("config", null) ?: return DshRemoteConfig()
        return configFrom(JSONObject(cached))
    }

    private fun configFrom(json: JSONObject) = DshRemoteConfig(
        json.optString("notice"),
        json.optString("noticeUrl"),
        json.optString("purchaseUrl"),
        json.optString("activationUrl"),
        json.optBoolean("enabled", true),
        json.optLong("updatedAt")
    )

    /**
     * Returns the HTTP status code, or 0 when anything from connecting to writing the body throws,
     * so callers check the number instead of catching.
     */
    fun sendHeartbeat(context: Context): Int {
        val body = JSONObject()
            .put("deviceCode", LicenseManager.getDeviceId(context))
            .put("name", Build.MODEL ?: "Android")
            .put("versionName", "1.4.30")
            .put("versionCode", 37)
            .toString()
        val connection = (URL("$BASE_URL/api/heartbeat").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 8000
            readTimeout = 10000
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "DSH-Link-Android/1.4.30")
        }
        return try {
            connection.outputStream.use { it.write(body.toByteArray(StandardCharsets.UTF_8)) }
            connection.responseCode
        } catch (_: Exception) {
            0
        } finally {
            connection.disconnect()
        }
    }

    fun checkTrial(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences("dsh_link_server_trial", Context.MODE_PRIVATE)
        // Example: a check that succeeded two minutes ago makes this return at once. Because
        // last_check is written only after a 200 reply, failed checks are retried on the next
        // call.
        if (System.currentTimeMillis() - prefs.getLong("last_check", 0L) < TRIAL_MIN_CHECK_MS) return
        // Prevents overlapping checks. Every exit after setting the flag clears it again, in the
        // catch below or in the finally.
        if (trialCheckRunning) return
        trialCheckRunning = true
        val connection = try {
            (URL("$BASE_URL/api/trial").openConnection() as HttpURLConnection)
        } catch (_: Exception) {
            trialCheckRunning = false
            return
        }
        try {
            val body = JSONObject()
                .put("deviceCode", LicenseManager.getDeviceId(context))
                .toString()
            connection.requestMethod = "POST"
            connection.connectTimeout = 8000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("User-Agent", "DSH-Link-Android/1.4.30")
            connection.outputStream.use { it.write(body.toByteArray(StandardCharsets.UTF_8)) }
            // Any non-200 reply returns through finally without touching prefs, so the stored end
            // time and last_check stay unchanged.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            val responseBody = connection.inputStream.bufferedReader(StandardCharsets.UTF_8).use { it.readText() }
            val json = JSONObject(responseBody)
            val end = json.optLong("expiresAt", 0L)
            // When the server omits active, the trial counts as active only if expiresAt lies in
            // the future; a missing expiresAt reads as 0 and so gives inactive.
            val active = json.optBoolean("active", end > System.currentTimeMillis())
            // An inactive trial stores end as 0, so 0 in this key marks that no trial is running.
            prefs.edit()
                .putLong("end", if (active) end else 0L)
                .putLong("last_check", System.currentTimeMillis())
                .apply()
        } catch (_: Exception) {
            // 忽略错误
        } finally {
            connection.disconnect()
            trialCheckRunning = false
        }
    }
}
