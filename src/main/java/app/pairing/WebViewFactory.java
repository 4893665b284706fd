/*
 * Builds and configures a WebView when called with a view context. It applies rendering and
 * settings choices read from the shared states, and attaches page, chrome and download handlers
 * built from those same states. It then stores the cookie for the address, starts loading, and
 * publishes the view into webViewState. The states are read once at creation, so later changes to
 * desktopMode or hardwareAccel take effect only when a new view is built.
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
    public final MutableIntState downloadCallback;
    public final MutableState errorState;
    public final MutableState hardwareAccel;
    public final MutableState loadingState;
    public final Function1 onPageFinished;
    public final MutableState progressState;
    public final MutableIntState chromeClient;
    public final MutableState pageTitle;
    public final Credentials webViewClient;
    public final MutableState desktopMode;
    public final MutableState webViewState;
    public final String url;
    public final String downloadUrl;
    public final Context context;

    /**
     * The constructor's order differs from the field order, and some fields are handed on under
     * other roles. downloadCallback goes to the page client, and chromeClient goes to the chrome
     * client along with errorState.
     */
    public WebViewFactory(String str, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, MutableState mutableState5, MutableState mutableState6, MutableIntState intState, Credentials credentials, MutableIntState intState2, Function1 consumer, MainActivity mainActivity, String str3, MutableState mutableState7) {
        this.url = str;
        this.cookie = str2;
        this.hardwareAccel = mutableState;
        this.desktopMode = mutableState2;
        this.errorState = mutableState3;
        this.loadingState = mutableState4;
        this.context = context;
        this.progressState = mutableState5;
        this.pageTitle = mutableState6;
        this.downloadCallback = intState;
        this.webViewClient = credentials;
        this.chromeClient = intState2;
        this.onPageFinished = consumer;
        this.activity = mainActivity;
        this.downloadUrl = str3;
        this.webViewState = mutableState7;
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
        if (((Boolean) this.hardwareAccel.getValue()).booleanValue()) {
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
        // desktopMode drives three settings together: overview fit, zoom support and the user
        // agent. In desktop mode the page sees a Windows browser identity and can be zoomed;
        // otherwise it sees a mobile Android identity with zoom off.
        webView.getSettings().setLoadWithOverviewMode(((Boolean) this.desktopMode.getValue()).booleanValue());
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(((Boolean) this.desktopMode.getValue()).booleanValue());
        webView.getSettings().setUserAgentString(((Boolean) this.desktopMode.getValue()).booleanValue() ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/150.0.0.0 Safari/537.36 IxtaTro/1.0.2" : "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/150.0.0.0 Mobile Safari/537.36 IxtaTro/1.0.2");
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // Mode 2 (View.OVER_SCROLL_NEVER) turns off over-scroll effects, and only the vertical
        // scroll bar is shown.
        webView.setOverScrollMode(2);
        // The page client shares errorState and hardwareAccel with this method, so whatever it
        // writes there is seen by the code reading those states.
        webView.setWebViewClient(new PairingWebViewClient(this.errorState, this.loadingState, this.context, this.progressState, this.hardwareAccel, this.pageTitle, this.downloadCallback, this.webViewClient));
        webView.setWebChromeClient(new PairingChromeClient(this.chromeClient, this.errorState, this.onPageFinished, this.activity));
        webView.setDownloadListener(new FileDownloadListener(this.context, this.url, this.downloadUrl));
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
