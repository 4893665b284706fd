/*
 * Passes WebView download requests to the system DownloadManager, which saves the file to the
 * public Downloads folder and notifies on completion. blob: and data: URLs are refused with a
 * toast, because DownloadManager fetches only http(s) URIs. The Cookie header depends on origin:
 * downloads on cookieUrl's origin use its stored cookies or fallbackCookie, and other downloads
 * use the URL's own cookies. Any exception ends in a toast rather than a crash.
 */
package app.pairing

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast

class FileDownloadListener(
    private val context: Context,
    private val cookieUrl: String,
    private val fallbackCookie: String
) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        if (url.startsWith("blob:") || url.startsWith("data:")) {
            Toast.makeText(context, "该文件类型暂不支持下载", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // Builds the file name from Content-Disposition, the URL and the MIME type.
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val downloadUri = Uri.parse(url)
            val cookie = if (isSameOrigin(downloadUri, Uri.parse(cookieUrl))) {
                CookieManager.getInstance().getCookie(cookieUrl) ?: fallbackCookie
            } else {
                CookieManager.getInstance().getCookie(url)
            }
            val request = DownloadManager.Request(downloadUri)
                .setMimeType(mimeType)
                .addRequestHeader("User-Agent", userAgent)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The header is left out when no cookie is stored for the URL.
            if (cookie != null) {
                request.addRequestHeader("Cookie", cookie)
            }
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
            Toast.makeText(context, "已开始下载 $fileName", Toast.LENGTH_SHORT).show()
        } catch (error: Exception) {
            Toast.makeText(context, "下载失败：${error.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun isSameOrigin(a: Uri, b: Uri): Boolean {
        // A URI without a host is never treated as the same origin.
        val hostA = a.host ?: return false
        val hostB = b.host ?: return false
        return a.scheme.equals(b.scheme, ignoreCase = true) &&
            hostA.equals(hostB, ignoreCase = true) &&
            a.port == b.port
    }
}
