/* The web screen: the relay page in a WebView, its clients driven as the WebView calls them. */
package com.ixtatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.*;
import app.pairing.Credentials;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import androidx.activity.result.ActivityResult;

/**
 * Each test opens one stored computer and then calls the WebView's clients by hand, just as the
 * WebView would, and reads the resulting text from the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * Set by open(); view() always returns the WebView currently on screen, which can differ from
     * the one first opened once the page is retried.
     */
    private Screens app;
    private String url;

    /** A stored computer on the stand-in relay, opened from Home. */
    private WebView open() {
        // The relay root with its trailing slash is the URL the page loads, and the base for the
        // sub-paths below.
        url = Screens.relay() + "/";
        Credentials pc = new Credentials(Screens.relay(), "tok-7", "书房电脑", "pc-7");
        Screens.store("pc-7", pc);
        app = Screens.start();
        // open() waits until a WebView appears, because the app queries the relay before it builds
        // the page.
        app.open("打开电脑");
        return view();
    }

    private WebView view() { return app.webView(); }

    /**
     * Builds a GET request carrying a user gesture and no headers; mainFrame decides whether an
     * error counts for the whole page or only for a resource.
     */
    private static WebResourceRequest request(String address, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(address); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static void answer(WebView v, String json) {
        // evaluateJavascript hands back its result as a JSON value, so a string result arrives
        // quoted. JSONObject.quote reproduces that form for the app's last pending script
        // callback.
        shadowOf(v).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(json));
    }

    private String shownText(String start) {
        // Idles first so that client calls made just before have reached the screen, then returns
        // the first text containing start, or null.
        app.idle();
        for (String text : app.texts()) if (text.contains(start)) return text;
        return null;
    }

    @Test
    public void openingAStoredComputerLoadsItsRelayPageWithTheCookie() {
        WebView view = open();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The pairing token is set as a cookie on the relay URL before the load.
        assertEquals("dsh_token=tok-7", CookieManager.getInstance().getCookie(url));
        assertTrue(app.texts().contains("正在加载…"));
        // The progress value is appended to the loading text, and onPageFinished removes that text
        // entirely.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals("正在加载… 40%", shownText("正在加载…"));
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertNull(shownText("正在加载…"));
    }

    @Test
    public void pageErrorsUnauthorizedAndSslErrorsShowTheirText() {
        WebView view = open();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A failed resource that is not the main frame changes nothing on screen.
        client.onReceivedError(view, request(url + "logo.png", false), null);
        assertNull(shownText("页面加载失败"));
        // A main-frame error replaces the loading text with the error's description.
        client.onReceivedError(view, request(url, true), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        assertEquals("页面加载失败：net::ERR_CONNECTION_REFUSED", shownText("页面加载失败"));
        assertNull(shownText("正在加载…"));
        // A fresh page start clears the earlier error. A 401 on the main frame then shows the
        // pairing-expired text rather than a load failure.
        client.onPageStarted(view, url, null);
        client.onReceivedHttpError(view, request(url, true), new WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", null, null));
        assertNull(shownText("页面加载失败"));
        assertTrue(app.texts().contains("配对已失效。请返回后重新配对。"));
        boolean[] cancelled = {false};
        // The handler must be cancelled rather than continued, and the SSL text shown, even when
        // the error object is null.
        client.onReceivedSslError(view, new SslErrorHandler() {
            public void cancel() { cancelled[0] = true; }
        }, null);
        assertTrue(cancelled[0]);
        assertEquals("SSL 证书校验失败。请检查中继的 HTTPS 证书。", shownText("SSL"));
    }

    @Test
    public void relayLinksStayOtherLinksGoOutOtherSchemesAreBlocked() {
        WebView view = open();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A link under the relay URL returns false, so the WebView loads it itself and no activity
        // starts.
        assertFalse(client.shouldOverrideUrlLoading(view, request(url + "files", true)));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        // Each of these returns true and is handed to an outside activity with the same URL as its
        // data.
        for (String out : new String[] {"https://example.org/doc", "tel:10086", "mailto:a@example.org"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, request(out, true)));
            assertEquals(out, shadowOf(app.activity).getNextStartedActivity().getDataString());
        }
        // A file: link returns true, yet no activity is started, so the link is stopped entirely.
        assertTrue(client.shouldOverrideUrlLoading(view, request("file:///sdcard/secret.txt", true)));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }

    @Test
    public void fileChooserIsAnsweredWithThePickedUrisOrNull() {
        WebView view = open();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // got starts as an empty array rather than null, so the later assertNull can only pass if
        // the callback really received null.
        Uri[][] got = {new Uri[0]};
        assertTrue(chrome.onShowFileChooser(view, uris -> got[0] = uris, null));
        Uri picked = Uri.parse("content://media/1");
        // −1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED. A picked result
        // passes on its data URI, and a cancelled one passes null.
        MainActivity.deliverFileResult(app.activity, new ActivityResult(-1, new android.content.Intent().setData(picked)));
        assertArrayEquals(new Uri[] {picked}, got[0]);
        assertTrue(chrome.onShowFileChooser(view, uris -> got[0] = uris, null));
        MainActivity.deliverFileResult(app.activity, new ActivityResult(0, null));
        assertNull(got[0]);
    }

    @Test
    public void backStepsThroughDialogErrorHistoryThenLeavesToHome() {
        WebView view = open();
        // The panel, a main-frame error and two history entries are set up so that each back step
        // can be seen removing exactly one of them.
        app.click("⋯");
        // A null error object still shows the generic network-error text.
        shadowOf(view).getWebViewClient().onReceivedError(view, request(url, true), null);
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(url + "next");
        // The first back closes only the panel and leaves the error showing.
        app.click("‹");
        assertFalse(app.texts().contains("页面诊断"));
        assertTrue(app.texts().contains("页面加载失败：网络错误"));
        // The system back press takes the same steps as the ‹ button.
        app.activity.onBackPressed();
        app.idle();
        assertFalse(app.texts().contains("页面加载失败：网络错误"));
        // With the error gone, back goes one step in history. goBack is called once and Home is
        // not shown yet.
        app.click("‹");
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(app.texts().contains("我的电脑"));
        // Once there is no history left to go back through, back leaves for Home and destroys the
        // WebView.
        app.activity.onBackPressed();
        app.idle();
        assertTrue(app.texts().contains("我的电脑"));
        assertTrue(shadowOf(view).wasDestroyCalled());
    }

    @Test
    public void aPageWithoutRootChildrenIsRetriedOnceThenTheHintShows() {
        WebView view = open();
        // A report with no root children marks a page that loaded without rendering anything.
        String empty = "{\"rootChildren\":0,\"rootH\":0}";
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // The page check runs after a delay following onPageFinished, so the looper is advanced 6
        // s to let its script run before it is answered.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        answer(view, empty);
        app.idle();
        WebView retry = view();
        // The first empty report builds a new WebView with a software layer and destroys the old
        // one, and no hint appears yet.
        assertNotSame(view, retry);
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals(View.LAYER_TYPE_SOFTWARE, retry.getLayerType());
        assertNull(shownText("没有渲染出界面"));
        shadowOf(retry).getWebViewClient().onPageFinished(retry, url);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // After the same empty report from the retried page there is no further retry, and the
        // hint text appears instead.
        answer(retry, empty);
        assertEquals("DSH 页面已加载，但没有渲染出界面。点击右上角“⋯”查看诊断信息。", shownText("没有渲染出界面"));
    }

    @Test
    public void thePanelListsPageInfoAndConsoleErrors() {
        WebView view = open();
        app.click("⋯");
        // Before any page info arrives, the panel shows a placeholder.
        assertTrue(app.texts().contains("还没有拿到页面信息，请稍等或重新加载。"));
        // Only the ERROR-level message is expected in the report; the LOG message must be left
        // out.
        shadowOf(view).getWebChromeClient().onConsoleMessage(new ConsoleMessage("x is not defined", "app.js", 12, ConsoleMessage.MessageLevel.ERROR));
        shadowOf(view).getWebChromeClient().onConsoleMessage(new ConsoleMessage("hello", "app.js", 3, ConsoleMessage.MessageLevel.LOG));
        app.click("刷新诊断");
        answer(view, "{\"title\":\"星桥\",\"iw\":393,\"ih\":780,\"dpr\":2.75,\"rootChildren\":2,\"rootH\":780}");
        String report = shownText("WebView: ");
        // Width, height and device pixel ratio come from iw, ih and dpr. The root width shows 0
        // because the answer carries no width field.
        assertTrue(report, report.startsWith("WebView: 393 x 780 @2.75\nroot: 2 children, 0 x 780\n"));
        assertTrue(report, report.contains("title: 星桥\n"));
        assertTrue(report, report.endsWith("console errors:\n• [ERROR] x is not defined (app.js:12)\n"));
        // Desktop mode switches the user agent to a Windows one and closes the panel.
        app.click("尝试桌面模式");
        assertTrue(view().getSettings().getUserAgentString().contains("Windows NT"));
        assertFalse(app.texts().contains("页面诊断"));
    }
}
