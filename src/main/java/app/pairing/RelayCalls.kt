/*
 * Blocking calls behind the status refresh and the update check, and the two boolean state
 * helpers that UpdateChecker uses, the trial's remaining time and the short form of a pairing
 * code. Callers run the blocking ones on the IO dispatcher.
 */
package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableState
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** Reads the relay's status for the paired computer; a non-2xx reply throws its error text. */
fun fetchRelayStatus(credentials: Credentials): RelayStatus {
    val json = getJson(credentials.relayUrl.trimEnd('/') + "/api/status", credentials.token)
    return RelayStatus(json.optBoolean("online"), json.optString("deviceName", credentials.deviceName), json.optLong("lastSeenAt"))
}

/** Reads the newest published version from the backend, or null when it names none. */
fun fetchLatestVersion(): UpdateInfo? {
    val json = getJson(ServerApi.BASE_URL + "/api/version", null)
    if (!json.has("versionCode")) return null
    return UpdateInfo(json.optInt("versionCode"), json.optString("versionName"), json.optString("apkUrl"), json.optString("notes"), json.optString("sha256"))
}

/** Milliseconds left of the trial that checkTrial stored (0 when none runs); refresh asks the backend first. */
fun getTrialRemainingMillis(context: Context, refresh: Boolean): Long {
    if (refresh) ServerApi.checkTrial(context)
    val end = context.applicationContext.getSharedPreferences("dsh_link_server_trial", Context.MODE_PRIVATE).getLong("end", 0L)
    return (end - System.currentTimeMillis()).coerceAtLeast(0L)
}

/** A pairing code as typed on the pairing screen: letters and digits only, in upper case. */
fun String.toShortCode(): String = filter { it.isLetterOrDigit() }.uppercase()

fun clearFlag(state: MutableState<Boolean>) {
    state.value = false
}

fun applyFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getJson(address: String, token: String?): JSONObject {
    val connection = URL(address).openConnection() as HttpURLConnection
    connection.connectTimeout = 8000
    connection.readTimeout = 10000
    if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
    try {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
        val json = if (body.isBlank()) JSONObject() else JSONObject(body)
        if (code !in 200..299) throw IllegalStateException(json.optString("error", "HTTP $code"))
        return json
    } finally {
        connection.disconnect()
    }
}
