/*
 * Builds and configures a WebView when called with a view context. It applies rendering and
 * settings choices read from the shared states, and attaches page, chrome and download handlers
 * built from those same states. It then stores the cookie for the address, starts loading, and
 * publishes the view into webViewState. The states are read once at creation, so later changes to
 * desktop or software take effect only when a new view is built.
 */
package app.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import com.ixtatro.app.MainActivity;

public final class WebViewFactory implements Function1 {
    public final MainActivity activity;
    public final String cookie;
    public final MutableIntState reloadKey;
    public final MutableState loading;
    public final MutableState software;
    public final MutableState error;
    public final Function1 logger;
    public final MutableState pageInfo;
    public final MutableIntState progress;
    public final MutableState retried;
    public final Credentials selected;
    public final MutableState desktop;
    public final MutableState webViewState;
    public final String url;
    public final String fallbackCookie;
    public final Context context;

    /**
     * The constructor's order differs from the field order. reloadKey goes to the page client,
     * and progress goes to the chrome client along with loading.
     */
    public WebViewFactory(String url, String cookie, MutableState software, MutableState desktop, MutableState loading, MutableState error, Context context, MutableState pageInfo, MutableState retried, MutableIntState reloadKey, Credentials selected, MutableIntState progress, Function1 logger, MainActivity activity, String fallbackCookie, MutableState webViewState) {
        this.url = url;
        this.cookie = cookie;
        this.software = software;
        this.desktop = desktop;
        this.loading = loading;
        this.error = error;
        this.context = context;
        this.pageInfo = pageInfo;
        this.retried = retried;
        this.reloadKey = reloadKey;
        this.selected = selected;
        this.progress = progress;
        this.logger = logger;
        this.activity = activity;
        this.fallbackCookie = fallbackCookie;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context viewContext = (Context) obj;
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
        WebView webView = new WebView(viewContext);
        // The background is set before any page loads, so the view shows this dark colour instead
        // of white while the first page arrives.
        webView.setBackgroundColor(Color.rgb(7, 11, 16));
        // When this state holds true, layer type 1 (View.LAYER_TYPE_SOFTWARE) makes this view
        // render in software.
        if (((Boolean) this.software.getValue()).booleanValue()) {
            webView.setLayerType(1, null);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // File and content URI access are off, while script, DOM storage and database storage are
        // on. Mixed content mode 1 blocks plain HTTP resources on secure pages.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setMixedContentMode(1);
        webView.getSettings().setCacheMode(-1);
        webView.getSettings().setUseWideViewPort(true);
        // desktop drives three settings together: overview fit, zoom support and the user
        // agent. In desktop mode the page sees a Windows browser identity and can be zoomed;
        // otherwise it sees a mobile Android identity with zoom off.
        webView.getSettings().setLoadWithOverviewMode(((Boolean) this.desktop.getValue()).booleanValue());
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(((Boolean) this.desktop.getValue()).booleanValue());
        webView.getSettings().setUserAgentString(((Boolean) this.desktop.getValue()).booleanValue() ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/150.0.0.0 Safari/537.36 IxtaTro/1.0.2" : "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/150.0.0.0 Mobile Safari/537.36 IxtaTro/1.0.2");
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // Mode 2 (View.OVER_SCROLL_NEVER) turns off over-scroll effects, and only the vertical
        // scroll bar is shown.
        webView.setOverScrollMode(2);
        // The page client shares loading and software with this method, so whatever it
        // writes there is seen by the code reading those states.
        webView.setWebViewClient(new PairingWebViewClient(this.loading, this.error, this.context, this.pageInfo, this.software, this.retried, this.reloadKey, this.selected));
        webView.setWebChromeClient(new PairingChromeClient(this.progress, this.loading, this.logger, this.activity));
        webView.setDownloadListener(new FileDownloadListener(this.context, this.url, this.fallbackCookie));
        // The cookie is written and flushed before loadUrl, so the first request already carries
        // it. The same url serves as the cookie address, the page loaded and an input to the
        // download listener.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie(this.url, this.cookie);
        CookieManager.getInstance().flush();
        webView.loadUrl(this.url);
        // The view is published only after it is fully configured and loading, so holders of
        // webViewState never receive a half-built view.
        this.webViewState.setValue(webView);
        return webView;
    }
}
