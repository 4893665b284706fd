/*
 * Downloads an update package on the IO dispatcher, pushing progress into a Compose state through
 * IndexCoroutine (its mode is the token), then passes the file to LicenseManager.installApk. The
 * outcome goes into statusMessage, and checkingUpdate is cleared whether the download succeeds or
 * fails.
 */
package app.pairing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun downloadUpdate(context: Context, updateInfo: UpdateInfo, downloadProgress: MutableIntState, showDialog: MutableState<Boolean>, statusMessage: MutableState<String?>, checkingUpdate: MutableState<Boolean>, token: Int) {
    try {
        val apkFile: File = withContext(Dispatchers.IO) {
            ApkDownloader.download(context, updateInfo, IndexCoroutine(downloadProgress, null, token) as suspend (Int) -> Unit)
        }
        LicenseManager.installApk(context, apkFile)
        // The dialog closes only after installApk returns without throwing. On failure it stays
        // open so the message can be shown.
        showDialog.value = false
    } catch (error: Exception) {
        statusMessage.value = error.message ?: "更新失败，请重试"
    } finally {
        checkingUpdate.value = false
    }
}
