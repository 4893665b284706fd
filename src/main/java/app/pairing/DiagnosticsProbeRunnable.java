/*
 * Takes a one-shot snapshot of the page by evaluating a script in the WebView and passes the
 * result to a DiagnosticsResultCallback built from the same states. The script returns a JSON
 * string with viewport size, pixel ratio, root size and child count, short text excerpts, body
 * colors, two CSS custom properties, and theme and platform markers. If anything throws, it
 * returns JSON holding only an error field.
 */
package app.pairing;

import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class DiagnosticsProbeRunnable implements Runnable {
    public final WebView webView;
    public final MutableState bootState;
    public final MutableState renderState;
    public final MutableState errorState;
    public final MutableIntState heightSink;
    public final MutableState retryState;

    public DiagnosticsProbeRunnable(WebView webView, MutableState bootState, MutableState renderState, MutableState errorState, MutableIntState heightSink, MutableState retryState) {
        this.webView = webView;
        this.bootState = bootState;
        this.renderState = renderState;
        this.errorState = errorState;
        this.heightSink = heightSink;
        this.retryState = retryState;
    }

    @Override
    public final void run() {
        // The states are passed by position: bootState becomes the callback's diagnosticsState,
        // renderState and errorState its two retry flags, and retryState the field that receives
        // the error text. Renaming or reordering must keep this mapping.
        DiagnosticsResultCallback callback = new DiagnosticsResultCallback(
                bootState,
                renderState,
                errorState,
                heightSink,
                retryState
        );

        // A missing root reports rootChildren -1 and size 0, which the callback counts as not
        // rendered. evaluateJavascript delivers the returned string JSON-encoded, so the callback
        // sees it quoted and escaped once more.
        webView.evaluateJavascript(
                "\n(function(){\n" +
                "  try {\n" +
                "    var root = document.getElementById('root');\n" +
                "    var r = root ? root.getBoundingClientRect() : null;\n" +
                "    var cs = getComputedStyle(document.body);\n" +
                "    var boot = document.querySelector('[data-dsh-boot]');\n" +
                "    return JSON.stringify({\n" +
                "      href: location.href,\n" +
                "      title: document.title,\n" +
                "      iw: window.innerWidth,\n" +
                "      ih: window.innerHeight,\n" +
                "      dpr: window.devicePixelRatio,\n" +
                "      rootChildren: root ? root.children.length : -1,\n" +
                "      rootW: r ? Math.round(r.width) : 0,\n" +
                "      rootH: r ? Math.round(r.height) : 0,\n" +
                "      rootText: root ? (root.innerText || '').slice(0, 120) : '',\n" +
                "      bodyText: (document.body.innerText || '').slice(0, 120),\n" +
                "      boot: !!boot,\n" +
                "      labelColor: cs.color,\n" +
                "      bg: cs.backgroundColor,\n" +
                "      tokenLabel: cs.getPropertyValue('--dsw-alias-label-primary').trim(),\n" +
                "      tokenBg: cs.getPropertyValue('--dsw-alias-bg-base').trim(),\n" +
                "      dark: document.body.hasAttribute('data-ds-dark-theme') || document.documentElement.hasAttribute('data-ds-dark-theme'),\n" +
                "      platform: document.documentElement.dataset.platform || ''\n" +
                "    });\n" +
                "  } catch (e) {\n" +
                "    return JSON.stringify({ error: String(e) });\n" +
                "  }\n" +
                "})()\n",
                callback);
    }
}
