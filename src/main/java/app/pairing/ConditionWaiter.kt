/*
 * Suspends, checking each second, until getTrialRemainingMillis reaches zero, then calls the
 * callback. When skipDelay is true it returns without calling the callback.
 */
package app.pairing

import android.content.Context
import kotlinx.coroutines.delay

suspend fun waitForCondition(skipDelay: Boolean, context: Context, callback: () -> Unit) {
    if (skipDelay) return
    while (getTrialRemainingMillis(context, false) > 0L) {
        delay(1_000)
    }
    callback()
}
