/*
 * Runs the relay-status and update checks on Dispatchers.IO and writes each outcome into Compose
 * MutableState holders that the UI observes. Each function stores either a result or an error
 * message. Each settles its busy flag in a finally block, so the flag is handled even when the
 * fetch throws.
 */
package app.pairing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkRelayStatus(credentials: Credentials, result: MutableState<RelayStatus?>, errorMessage: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val status = withContext(Dispatchers.IO) { fetchRelayStatus(credentials) }
        result.value = status
        // A success clears any error left from an earlier attempt. A failure keeps the previous
        // result.
        errorMessage.value = null
    } catch (error: Exception) {
        errorMessage.value = error.message
    } finally {
        clearFlag(loading)
    }
}

suspend fun checkForUpdate(
    versionInfo: MutableState<UpdateInfo?>,
    showDialog: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    checkingUpdate: MutableState<Boolean>,
) {
    try {
        val info = withContext(Dispatchers.IO) { fetchLatestVersion() }
        // Only offer versions whose code is above this build's
        if (info != null && info.versionCode > 37) {
            versionInfo.value = info
            applyFlag(showDialog, true)
        } else {
            // Reached when the fetch returns nothing or a version that is not newer, so no dialog
            // opens.
            statusMessage.value = "已是最新版本 1.4.30"
        }
    } catch (error: Exception) {
        statusMessage.value = error.message
    } finally {
        checkingUpdate.value = false
    }
}
