/* Home, Offline and Help screens: selected computer, status refresh, connect, help copy. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import app.pairing.Credentials;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs home, offline and help screens against stored Credentials and a local relay reached through
 * Screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Test
    public void homeShowsTheSelectedComputer() {
        // Two computers are stored with b selected; the relay paths /one and /two let the screen
        // show which one is selected.
        Screens.store("b", new Credentials(Screens.relay() + "/one", "t1", "办公室电脑", "a"), new Credentials(Screens.relay() + "/two", "t2", "家里电脑", "b"));
        Screens app = Screens.start();
        assertTrue(app.texts().containsAll(Arrays.asList("我的电脑", "家里电脑", Screens.relay() + "/two", "刷新状态", "打开电脑")));
        // Only the selected computer is listed.
        assertFalse(app.texts().contains("办公室电脑"));
        assertEquals("小蓝鲸", app.views(android.widget.ImageView.class).get(0).getContentDescription());
    }

    @Test
    public void refreshShowsOnlineOfflineAndAnUnreachableRelay() throws Exception {
        Screens app = Screens.start();
        // pair returns the new device id, used below to set its presence on the relay.
        String id = app.pair("客厅电脑");
        app.click("刷新状态");
        app.untilShown("在线：客厅电脑");
        // Marks the device offline on the relay so the next refresh reports it so.
        Screens.call("POST", "/api/presence", new JSONObject().put("deviceId", id).put("online", false).toString());
        app.click("刷新状态");
        app.untilShown("离线：客厅电脑");
        // The offline status adds a last-seen line.
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("最后在线 ")));

        int deadPort;
        // Port 0 gets a free port, and closing the socket at once leaves nothing listening there,
        // so requests to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        Screens.store("x", new Credentials("http://127.0.0.1:" + deadPort, "t", "旧电脑", "x"));
        Screens gone = Screens.start();
        gone.click("刷新状态");
        // The error shows under the refresh button once the check has settled.
        gone.until(() -> {
            List<String> texts = gone.texts();
            int refresh = texts.indexOf("刷新状态");
            // Normally 打开电脑 follows the refresh label; anything else there is an inserted error
            // line.
            return refresh >= 0 && !texts.get(refresh + 1).equals("打开电脑");
        });
        // An unreachable relay yields an error, never an online or offline status.
        assertFalse(gone.texts().stream().anyMatch(t -> t.startsWith("在线：") || t.startsWith("离线：")));
    }

    @Test
    public void connectOpensTheSelectedComputerOrSettings() {
        Screens.store("b", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"), new Credentials(Screens.relay() + "/two", "t2", "乙", "b"));
        Screens app = Screens.start();
        app.open("打开电脑");
        assertTrue(app.texts().contains("返回"));
        // The WebView loads the selected computer's relay URL with a trailing slash.
        assertEquals(Screens.relay() + "/two/", shadowOf(app.webView()).getLastLoadedUrl());

        // An empty selected id stores a computer without selecting one.
        Screens.store("", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"));
        Screens none = Screens.start();
        assertTrue(none.texts().contains("尚未选择电脑"));
        // With no computer selected, opening leads to settings.
        none.click("打开电脑");
        assertTrue(none.texts().containsAll(Arrays.asList("设置", "使用帮助", "返回首页")));
    }

    @Test
    public void aComputerTheRelayReportsOfflineOpensTheOfflineScreenWhoseBackGoesHome() throws Exception {
        Screens app = Screens.start();
        String id = app.pair("阁楼电脑");
        Screens.call("POST", "/api/presence", new JSONObject().put("deviceId", id).put("online", false).toString());
        app.click("打开电脑");
        app.untilShown("阁楼电脑 当前不在线");
        assertTrue(app.texts().containsAll(Arrays.asList("电脑离线", "返回首页", "退出")));
        // The offline screen creates no WebView.
        assertEquals(null, app.webView());
        app.click("返回首页");
        assertTrue(app.texts().containsAll(Arrays.asList("我的电脑", "阁楼电脑", "打开电脑")));
    }

    @Test
    public void onlyTheNewestOpenWhileTheUserStaysTakesTheRelaysAnswer() throws Exception {
        // late listens but answers nothing until answerOffline accepts, so the opens below stay
        // pending.
        try (ServerSocket late = new ServerSocket(0)) {
            Screens.store("s", new Credentials("http://127.0.0.1:" + late.getLocalPort(), "t", "慢电脑", "s"));
            Screens app = Screens.start();
            // Two quick taps start two opens; the single offline screen afterwards shows only one
            // answer is acted on.
            app.click("打开电脑");
            app.click("打开电脑");
            answerOffline(late, app);
            assertTrue(app.texts().contains("慢电脑 当前不在线"));
            app.click("返回首页");
            // The user moves on to settings before the answer arrives; the late answer must not
            // pull them to the offline screen.
            app.click("打开电脑");
            app.click("设置");
            answerOffline(late, app);
            assertTrue(app.texts().contains("返回首页"));
            assertFalse(app.texts().contains("慢电脑 当前不在线"));
        }
    }

    /** Answers every request to relay for a while (Home's live status loop asks too): the computer is offline. */
    private static void answerOffline(ServerSocket relay, Screens app) throws Exception {
        byte[] body = "{\"online\":false,\"deviceName\":\"慢电脑\"}".getBytes(StandardCharsets.UTF_8);
        // A 300 ms accept timeout lets the loop run the main looper between requests.
        relay.setSoTimeout(300);
        // Serves every request for 1.5 seconds, including those from home's status loop.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            try (Socket request = relay.accept()) {
                // One read drains the request; its content does not matter.
                request.getInputStream().read(new byte[4096]);
                // Content-Length with Connection: close tells the client where the body ends.
                request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                request.getOutputStream().write(body);
            } catch (java.net.SocketTimeoutException e) {
                app.idle();
            }
        }
        app.idle();
    }

    @Test
    public void openingHomeOffersANewerVersionThatLaterOrBackPutsOff() {
        Screens.relay();
        // System properties set the newer version the server offers; they are cleared in finally
        // so other tests see no update.
        System.setProperty("standin.versionCode", "38");
        System.setProperty("standin.versionName", "1.5.0");
        try {
            Screens.store("a", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"));
            Screens app = Screens.start();
            app.untilShown("新版本 1.5.0");
            assertTrue(app.texts().contains("下载并安装"));
            // 稍后 hides the offer only for now: the next start shows it again.
            app.click("稍后");
            assertFalse(app.texts().contains("新版本 1.5.0"));
            Screens again = Screens.start();
            again.untilShown("新版本 1.5.0");
            // Back dismisses the offer too.
            again.activity.onBackPressed();
            again.idle();
            assertFalse(again.texts().contains("新版本 1.5.0"));
        } finally {
            System.clearProperty("standin.versionCode");
            System.clearProperty("standin.versionName");
        }
    }

    @Test
    public void helpShowsItsStepsCopiesTheAddressAndGoesBackToSettings() {
        Screens.store("a", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"));
        Screens app = Screens.start();
        app.click("设置");
        app.click("使用帮助");
        assertTrue(app.texts().containsAll(Arrays.asList("使用帮助", "1. 安装插件", "2. 打开配对", "3. 手机配对")));
        app.click("复制插件地址");
        // Reads the clipboard through the Robolectric application's ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // What was copied is the address shown on the help screen.
        assertTrue(app.texts().contains(copied));
        assertTrue(app.texts().contains("已复制"));
        app.click("返回");
        assertTrue(app.texts().containsAll(Arrays.asList("设置", "返回首页")));
        assertFalse(app.texts().contains("1. 安装插件"));
    }
}
