/*
 * Polls a deadline every 250 ms to publish the whole seconds remaining. Also makes an embedded
 * WebView lay itself out again and dispatch a JavaScript resize event.
 */
package app.pairing

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun countDown(deadline: MutableState<Long>, remaining: MutableIntState) {
    while (true) {
        if (deadline.value <= System.currentTimeMillis()) {
            remaining.intValue = 0
            return
        }
        // Rounds up: with 1500 ms left, (1500+999)/1000 gives 2. The floor of 1 keeps 1 showing
        // until the check above sets 0.
        val seconds = (((deadline.value - System.currentTimeMillis()) + 999) / 1000).toInt().coerceAtLeast(1)
        remaining.intValue = seconds
        delay(250)
    }
}

suspend fun resizeWebView(webViewRef: MutableState<WebView?>, resizeState: MutableIntState) {
    if (resizeState.intValue <= 0) return
    delay(120)
    // The reference is read after the delay, so a WebView attached during the wait is the one
    // used.
    val webView = webViewRef.value
    webView?.requestLayout()
    webViewRef.value?.evaluateJavascript("window.dispatchEvent(new Event('resize'));", null)
}
