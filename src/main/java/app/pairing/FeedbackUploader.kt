/*
 * Sends user feedback with attached images to the server and offers two small helpers for the
 * pairing screen. submit turns each picked image into a downscaled base64 JPEG and posts
 * everything as one JSON body. A failed response becomes an exception carrying the server's error
 * text. applyShareState copies non-blank link and code values into Compose state, and startRelay
 * launches two loops in a caller-supplied scope.
 */
package app.pairing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object FeedbackUploader {
    suspend fun submit(context: Context, text: String, images: List<Uri>): String {
        val payload = JSONObject()
            .put("product", "dsh")
            .put("deviceCode", LicenseManager.getDeviceId(context))
            .put("text", text.trim())
            .put("images", JSONArray(images.distinct().mapNotNull { uriToBase64Jpeg(context, it) }))

        val connection = (URL(ServerApi.BASE_URL + "/api/feedback").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 20000
            readTimeout = 30000
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        try {
            connection.outputStream.use { it.write(payload.toString().toByteArray()) }
            val code = connection.responseCode
            // Error replies are read from errorStream, which may be null; a missing or non-JSON
            // body leaves json null.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            val json = runCatching { JSONObject(body ?: "") }.getOrNull()
            if (code !in 200..299) {
                val msg = json?.optString("error") ?: ""
                // Prefers the server's error field and falls back to a message with the status
                // code, for example HTTP 500 when the body has no error.
                throw IllegalStateException(if (msg.isBlank()) "提交失败（HTTP $code）" else msg)
            }
        } finally {
            connection.disconnect()
        }
        // Reached only after a 2xx reply.
        return "反馈已提交"
    }

    // 缩放到 1600 像素以内并压缩为 JPEG，超过 4MB 或无法解码时返回 null
    private fun uriToBase64Jpeg(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This pass reads only the dimensions, without allocating pixels. If the stream cannot be
        // opened, the dimensions stay non-positive and the method returns null below.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val width = bounds.outWidth
        val height = bounds.outHeight
        if (width <= 0 || height <= 0) return null
        var sampleSize = 1
        // Doubles the sample size until both sides fit: 4000x3000 steps through 1, 2 and 4,
        // decoding to about 1000x750.
        while (width / sampleSize > 1600 || height / sampleSize > 1600) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val stream = context.contentResolver.openInputStream(uri) ?: return null
        val bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        // Rescales when the decoded bitmap still exceeds 1600 on a side, keeping the aspect ratio:
        // 2000x1000 gives scale 0.8 and 1600x800. coerceAtLeast keeps very thin images at least
        // one pixel wide.
        val scaled = if (bitmap.width <= 1600 && bitmap.height <= 1600) {
            bitmap
        } else {
            val scale = min(1600f / bitmap.width, 1600f / bitmap.height)
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
        }
        try {
            val out = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 82, out)
            // Returning inside try still runs the finally, so both bitmaps are recycled on the
            // oversize path too.
            if (out.size() > 4 * 1024 * 1024) return null
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } finally {
            // createScaledBitmap can return its input, so the identity check avoids recycling the
            // same bitmap twice.
            if (scaled !== bitmap) {
                scaled.recycle()
            }
            bitmap.recycle()
        }
    }

    fun applyShareState(
        link: String,
        code: String,
        shareCode: MutableState<String>,
        codeField: MutableState<TextFieldValue>
    ) {
        // Blank values leave the current state untouched.
        if (link.isNotBlank()) {
            shareCode.value = link
        }
        if (code.isNotBlank()) {
            val short = code.toShortCode()
            // Places a collapsed cursor after the last character of the short code.
            codeField.value = TextFieldValue(short, TextRange(short.length, short.length))
        }
    }

    fun startRelay(
        scope: CoroutineScope,
        relayPeers: AppScope,
        pairingActive: RelayConfig,
        senderConnected: SettingsStore
    ) {
        // Two separate coroutines, so neither loop waits on the other; both end when scope is
        // cancelled.
        scope.launch {
            relayPeers.relayLoop(pairingActive)
        }
        scope.launch {
            relayPeers.pruneStaleSenders(senderConnected)
        }
    }
}
