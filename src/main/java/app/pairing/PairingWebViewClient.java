/*
 * Drives a WebView that shows pages from the relay named in credentials. Page lifecycle callbacks
 * write into shared holders (loadingState, errorState). onPageFinished injects scripts that adjust
 * theme, styling, visible text and layout, then schedules BrandScriptRunner and
 * DiagnosticsProbeRunnable tasks on the view. shouldOverrideUrlLoading splits navigation three
 * ways: http(s) links accepted by the relay-host check stay in the WebView, other http(s) links
 * and a few contact schemes go to ScreensKt.openUrl, and everything else is blocked.
 * onPageStarted clears errorState, so an error from one load lasts only until the next navigation
 * starts.
 */
package app.pairing;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PairingWebViewClient extends WebViewClient {
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableIntState progressHandler;
    /**
     * Supplies the display density passed to the page scripts and the context for opening external
     * links.
     */
    public final Context context;
    public final MutableState sessionState;
    public final MutableState pairingState;
    public final MutableState configState;
    /**
     * Only relayUrl is read here, to find the host whose links may load inside the WebView.
     */
    public final Credentials credentials;

    public PairingWebViewClient(MutableState loadingState, MutableState errorState, Context context, MutableState sessionState, MutableState pairingState, MutableState configState, MutableIntState progressHandler, Credentials credentials) {
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
        this.sessionState = sessionState;
        this.pairingState = pairingState;
        this.configState = configState;
        this.progressHandler = progressHandler;
        this.credentials = credentials;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Marks loading and drops any earlier error message, so an error from the previous load
        // does not carry into the new one.
        ScreensKt.setFlag(this.loadingState, true);
        this.errorState.setValue(null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Loading ends here even if a script below fails; each script wraps its body in try/catch,
        // so one failing step cannot stop the others.
        this.loadingState.setValue(false);
        // Theme pass that is safe to repeat: if the system prefers dark mode and the body lacks
        // data-ds-dark-theme, the attribute is added and the theme source recorded as 'system'. A
        // style element that turns off backdrop-filter on every element is added only when its
        // fixed id is absent, so running this after every load never stacks duplicates.
        if (view != null) view.evaluateJavascript("\n" +
                "(function(){\n" +
                "  try {\n" +
                "    var body = document.body;\n" +
                "    if (!body) return;\n" +
                "    var dark = typeof matchMedia === 'function' && matchMedia('(prefers-color-scheme: dark)').matches;\n" +
                "    if (dark && !body.hasAttribute('data-ds-dark-theme')) {\n" +
                "      body.setAttribute('data-ds-dark-theme', '');\n" +
                "      document.documentElement.dataset.dsThemeSource = 'system';\n" +
                "    }\n" +
                "    if (!document.getElementById('dsh-link-compat-style')) {\n" +
                "      var style = document.createElement('style');\n" +
                "      style.id = 'dsh-link-compat-style';\n" +
                "      style.textContent = '*{backdrop-filter:none!important;-webkit-backdrop-filter:none!important}';\n" +
                "      document.head.appendChild(style);\n" +
                "    }\n" +
                "  } catch (e) {}\n" +
                "})()\n", null);
        // Rewrites text nodes that start, after optional whitespace, with a fixed three-letter
        // token followed by whitespace or end of text. The token is swapped for a fixed string and
        // the leading whitespace is kept; the title gets the same pass. The token directly
        // followed by a letter is left alone. A MutationObserver, installed once per window
        // through __ixtaTroBrandObserver, repeats the pass on later DOM changes, and timers at 600
        // and 1800 ms catch late rendering.
        if (view != null) view.evaluateJavascript("\n" +
                "(function(){\n" +
                "  try {\n" +
                "    function brand(){\n" +
                "      if (!document.body) return;\n" +
                "      var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);\n" +
                "      var node;\n" +
                "      while ((node = walker.nextNode())) {\n" +
                "        var text = node.nodeValue || '';\n" +
                "        if (/^\\s*DSH(\\s|$)/.test(text)) {\n" +
                "          node.nodeValue = text.replace(/^(\\s*)DSH/, '$1\u661f\u6865');\n" +
                "        }\n" +
                "      }\n" +
                "      if (document.title && /^DSH(\\s|$)/.test(document.title)) {\n" +
                "        document.title = document.title.replace(/^DSH/, '\u661f\u6865');\n" +
                "      }\n" +
                "    }\n" +
                "    brand();\n" +
                "    if (!window.__ixtaTroBrandObserver) {\n" +
                "      window.__ixtaTroBrandObserver = new MutationObserver(brand);\n" +
                "      window.__ixtaTroBrandObserver.observe(document.body, {\n" +
                "        childList: true,\n" +
                "        subtree: true,\n" +
                "        characterData: true\n" +
                "      });\n" +
                "      setTimeout(brand, 600);\n" +
                "      setTimeout(brand, 1800);\n" +
                "    }\n" +
                "  } catch (e) {}\n" +
                "})()\n", null);
        // Schedules BrandScriptRunner with arguments 0 and 1 at 1.2 s and 3 s after load,
        // separately from the in-page timers above.
        if (view != null) view.postDelayed(new BrandScriptRunner(view, 0), 1200L);
        if (view != null) view.postDelayed(new BrandScriptRunner(view, 1), 3000L);
        if (view != null) {
            // getWidth and getHeight are in physical pixels, so density is sent along for the page
            // script to convert them to CSS pixels.
            float density = this.context.getResources().getDisplayMetrics().density;
            StringBuilder viewportJs = new StringBuilder();
            viewportJs.append("window.__DSH_LINK_VIEWPORT__={w:");
            viewportJs.append(view.getWidth());
            viewportJs.append(",h:");
            viewportJs.append(view.getHeight());
            viewportJs.append(",d:");
            viewportJs.append(density);
            viewportJs.append("};");
            // Publishes the view size before the layout script below reads
            // window.__DSH_LINK_VIEWPORT__; both go to the same WebView in this order.
            view.evaluateJavascript(viewportJs.toString(), null);
            // Fallback sizing for a #root that renders too short. The viewport is the larger of
            // window.innerHeight/innerWidth and the view size divided by density; a 1080 x 2160
            // view at density 2.75 gives round(2160 / 2.75) = 785 and round(1080 / 2.75) = 393.
            // Sizes under 50, as when the view is not laid out and reports 0, skip the step. Only
            // a root under half the height (392.5 here) gets !important heights on html, body,
            // root and its first child, then a resize event so the page re-measures.
            view.evaluateJavascript("\n" +
                    "(function(){\n" +
                    "  try {\n" +
                    "    var s = window.__DSH_LINK_VIEWPORT__;\n" +
                    "    var root = document.getElementById('root');\n" +
                    "    if (!root) return;\n" +
                    "    var vh = Math.max(window.innerHeight || 0, s ? Math.round(s.h / s.d) : 0);\n" +
                    "    var vw = Math.max(window.innerWidth || 0, s ? Math.round(s.w / s.d) : 0);\n" +
                    "    if (vh < 50 || vw < 50) return;\n" +
                    "    var rh = root.getBoundingClientRect().height;\n" +
                    "    if (rh < vh * 0.5) {\n" +
                    "      var html = document.documentElement;\n" +
                    "      var body = document.body;\n" +
                    "      html.style.setProperty('height', vh + 'px', 'important');\n" +
                    "      body.style.setProperty('height', vh + 'px', 'important');\n" +
                    "      body.style.setProperty('min-height', vh + 'px', 'important');\n" +
                    "      root.style.setProperty('height', vh + 'px', 'important');\n" +
                    "      root.style.setProperty('min-height', vh + 'px', 'important');\n" +
                    "      root.style.setProperty('width', vw + 'px', 'important');\n" +
                    "      root.style.setProperty('display', 'block', 'important');\n" +
                    "      var child = root.firstElementChild;\n" +
                    "      if (child) {\n" +
                    "        child.style.setProperty('height', vh + 'px', 'important');\n" +
                    "        child.style.setProperty('min-height', vh + 'px', 'important');\n" +
                    "      }\n" +
                    "      window.dispatchEvent(new Event('resize'));\n" +
                    "    }\n" +
                    "  } catch (e) {}\n" +
                    "})()\n", null);
            // Two more BrandScriptRunner runs, arguments 2 and 3, at 1 s and 3 s; like everything
            // in this block they are scheduled only when view is non-null.
            view.postDelayed(new BrandScriptRunner(view, 2), 1000L);
            view.postDelayed(new BrandScriptRunner(view, 3), 3000L);
            // DiagnosticsProbeRunnable runs once, 6 s after each finished load, with the session,
            // pairing, config, progress and error holders.
            view.postDelayed(new DiagnosticsProbeRunnable(view, this.sessionState, this.pairingState, this.configState, this.progressHandler, this.errorState), 6000L);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images or iframes are ignored; only a main-frame
        // failure stops loading and shows an error.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        ScreensKt.setFlag(this.loadingState, false);
        CharSequence description = error != null ? error.getDescription() : null;
        // Without a description a fixed fallback string is used, so errorState always gets the
        // prefix followed by some text.
        if (description == null) {
            description = "\u7f51\u7edc\u9519\u8bef";
        }
        StringBuilder msg = new StringBuilder();
        msg.append("页面加载失败：");
        msg.append(description);
        this.errorState.setValue(msg.toString());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request != null && request.isForMainFrame() && errorResponse != null) {
            // Only a 401 on the main document counts, and it sets a message saying the pairing is
            // no longer valid and asking the user to pair again. Other status codes leave
            // loadingState and errorState untouched.
            if (errorResponse.getStatusCode() == STATUS_UNAUTHORIZED) {
                ScreensKt.setFlag(this.loadingState, false);
                this.errorState.setValue("配对已失效。请返回后重新配对。");
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error cancels the load, so nothing loads past a certificate error, and
        // a fixed error message is shown.
        if (handler != null) {
            handler.cancel();
        }
        ScreensKt.setFlag(this.loadingState, false);
        this.errorState.setValue("SSL \u8bc1\u4e66\u6821\u9a8c\u5931\u8d25\u3002\u8bf7\u68c0\u67e5\u4e2d\u7ee7\u7684 HTTPS \u8bc1\u4e66\u3002");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load the URL itself; returning true means this client
        // handled or blocked it.
        if (request == null) {
            return false;
        }
        Uri uri = request.getUrl();
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercase mapping independent of the device locale, so 'HTTPS'
        // matches 'https' everywhere.
        String lowerCase = scheme.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("http") || lowerCase.equals("https")) {
            Object parsed;
            // The relay host is recomputed from credentials.relayUrl on every navigation. A
            // Throwable goes through ResultKt.createFailure, and any Result.Failure result is replaced by null before
            // the cast to String.
            try {
                Uri relayUri = Uri.parse(this.credentials.relayUrl);
                parsed = relayUri.getHost();
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            String relayHost = (String) parsed;
            String host = uri.getHost();
            // When Intrinsics.areEqual(host, relayHost) is true the link loads in the WebView; otherwise it
            // goes to openUrl and is not loaded here.
            if (Intrinsics.areEqual(host, relayHost)) {
                return false;
            }
            ScreensKt.openUrl(this.context, uri);
            return true;
        }
        // These four schemes are passed to openUrl; either way true is returned, so none of them
        // loads in the WebView.
        if (lowerCase.equals("tel") || lowerCase.equals("mailto") || lowerCase.equals("sms") || lowerCase.equals("intent")) {
            ScreensKt.openUrl(this.context, uri);
        }
        // Any other scheme is blocked inside the WebView.
        return true;
    }

    /**
     * HTTP status that onReceivedHttpError treats as a lost pairing.
     */
    private static final int STATUS_UNAUTHORIZED = 401;
}
