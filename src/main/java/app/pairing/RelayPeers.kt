/*
 * What FeedbackUploader.startRelay runs for the Home screen: AppScope polls the relay's status of
 * the paired computer every intervalMs, noting when it was last seen, and marks the computer (the
 * sender) gone in SettingsStore once it has not been seen for staleMs. Both loops run until their
 * scope is cancelled.
 */
package app.pairing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RelayConfig(val credentials: Credentials, val intervalMs: Long)

class SettingsStore(val connected: MutableState<Boolean>, val staleMs: Long)

class AppScope {
    @Volatile
    var lastSeenAt = 0L

    suspend fun relayLoop(config: RelayConfig) {
        while (true) {
            val status = runCatching { withContext(Dispatchers.IO) { fetchRelayStatus(config.credentials) } }.getOrNull()
            if (status != null && status.online) lastSeenAt = System.currentTimeMillis()
            delay(config.intervalMs)
        }
    }

    suspend fun pruneStaleSenders(store: SettingsStore) {
        while (true) {
            store.connected.value = lastSeenAt > 0L && System.currentTimeMillis() - lastSeenAt < store.staleMs
            delay(1_000)
        }
    }
}
