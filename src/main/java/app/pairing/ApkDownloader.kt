package app.pairing

import update.DownloadException
import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * APK downloader with progress, size verification, and SHA-256 validation.
 * Saves to app-private external Downloads directory, or to the cache directory when that is unavailable.
 */
object ApkDownloader {

    /**
     * Download APK from the given update info.
     * @param progressCallback Called on the main thread with percent (0-100) on each chunk when the total size is known.
     * @return The downloaded File.
     * @throws DownloadException on HTTP error, size mismatch or SHA mismatch.
     */
    suspend fun download(
        context: Context, updateInfo: UpdateInfo,
        progressCallback: suspend (percent: Int) -> Unit,
    ): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.cacheDir, "updates").also { it.mkdirs() }
        dir.mkdirs()

        val fileName = "dsh-link-${updateInfo.versionName}.apk"
        val file = File(dir, fileName)
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            throw DownloadException("下载失败（文件名无效）")
        }

        // Delete partial file if exists
        if (file.exists()) file.delete()

        val url = URL(updateInfo.apkUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = true
        conn.connectTimeout = 15_000
        conn.readTimeout = 60_000
        conn.setRequestProperty("Accept", "application/vnd.android.package-archive")

        try {
            val responseCode = conn.responseCode
            if (responseCode !in 200..299) {
                throw DownloadException("下载失败（HTTP $responseCode）")
            }

            val totalBytes = conn.contentLengthLong
            var downloaded = 0L

            conn.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(65536)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                        downloaded += bytesRead

                        // Progress update
                        if (totalBytes > 0) {
                            val percent = ((downloaded * 100) / totalBytes).toInt().coerceIn(0, 100)
                            withContext(Dispatchers.Main) { progressCallback(percent) }
                        }
                    }
                }
            }

            // Size verification
            if (totalBytes > 0 && downloaded != totalBytes) {
                file.delete()
                throw DownloadException("下载不完整，请重试")
            }

            // SHA-256 verification
            if (!updateInfo.sha256.isBlank()) {
                val actual = LicenseManager.computeSha256(file)
                if (actual == null || !actual.equals(updateInfo.sha256, ignoreCase = true)) {
                    file.delete()
                    throw DownloadException("安装包校验失败，请重新下载")
                }
            }

            return file
        } finally {
            conn.disconnect()
        }
    }
}
