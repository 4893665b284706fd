/* The root screen and pairing: link, code against the stand-in relay, errors, free plan. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import app.pairing.ScreensKt;
import app.pairing.Credentials;
import app.pairing.LinkState;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs pairing against the local relay through Screens: links sent to the running activity, codes
 * typed in, and what gets stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    @Test
    public void pairingLinkFillsTheScreenAndANewLinkReplacesIt() {
        Screens app = Screens.start();
        // The link arrives at an activity already running; code ab-12cd shows as AB12CD,
        // upper-cased and without the dash.
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtatro://pair?relay=http://relay.test&code=ab-12cd")));
        app.idle();
        assertTrue(app.texts().contains("配对电脑"));
        assertEquals("http://relay.test", app.field("中继地址"));
        assertEquals("AB12CD", app.field("配对码"));
        // A second link replaces both fields.
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtatro://pair?relay=http://other.test&code=XY99")));
        app.idle();
        assertEquals("http://other.test", app.field("中继地址"));
        assertEquals("XY99", app.field("配对码"));
        // A link with an empty code is ignored whole, so the relay keeps the previous link's
        // value.
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtatro://pair?relay=http://third.test&code=")));
        app.idle();
        assertEquals("http://other.test", app.field("中继地址"));
    }

    @Test
    public void aLinkFillsThePairingScreenUntilItIsLeftAndNotAfter() throws Exception {
        Screens app = Screens.start();
        // pair ends on home, so the link below has to bring up the pairing screen.
        app.pair("客房电脑");
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtatro://pair?relay=http://b.test&code=QQ1234")));
        app.idle();
        // Back through the launcher: an intent without a link leaves the link's relay and code.
        app.activity.onNewIntent(new Intent(Intent.ACTION_MAIN));
        app.idle();
        // Relay and code still hold the link's values.
        assertEquals("http://b.test", app.field("中继地址"));
        assertEquals("QQ1234", app.field("配对码"));
        app.click("返回");
        app.click("设置");
        // The label names the free plan's replacement while no trial runs.
        app.click(app.texts().contains("添加电脑") ? "添加电脑" : "添加电脑（免费版会替换当前电脑）");
        // Reaching pairing again through settings starts with an empty code, so the earlier link
        // no longer fills it.
        assertEquals("", app.field("配对码"));
    }

    @Test
    public void typingKeepsTheFieldFocusedWithItsCursorWhereTheTypingIs() {
        Screens app = Screens.start();
        app.editText("配对码").requestFocus();
        // Types AB at the end of the focused field.
        app.editText("配对码").append("AB");
        app.idle();
        EditText code = app.editText("配对码");
        assertTrue(code.isFocused());
        // Cursor between A and B; inserting X gives AXB with the cursor after X at 2.
        code.setSelection(1);
        code.getText().insert(1, "X");
        app.idle();
        assertEquals("AXB", app.field("配对码"));
        assertEquals(2, app.editText("配对码").getSelectionStart());
        // Focus survives the recomposition the edit caused.
        assertTrue(app.editText("配对码").isFocused());
    }

    @Test
    public void goodCodeStoresTheComputerAndOpensHome() throws Exception {
        Screens app = Screens.start();
        String id = app.pair("书房电脑");
        assertTrue(app.texts().contains("书房电脑"));
        // loadCredentials reads back what pairing stored.
        LinkState stored = ScreensKt.loadCredentials(app.activity);
        assertEquals(id, stored.selectedId);
        assertEquals(Screens.relay(), ((Credentials) stored.devices.get(0)).relayUrl);
        // A fresh start still shows the computer, so it was persisted.
        Screens again = Screens.start();
        assertTrue(again.texts().contains("书房电脑"));
    }

    @Test
    public void relayErrorsAndAnEmptyCodeShowOnTheScreen() {
        Screens app = Screens.start();
        // The code stays empty, which is refused on screen.
        app.type("中继地址", Screens.relay());
        app.click("连接电脑");
        assertTrue(app.texts().contains("请输入配对码"));
        // ZZZZ99 was never offered, so the relay rejects it.
        app.type("配对码", "ZZZZ99");
        app.click("连接电脑");
        app.untilShown("配对码无效或已过期");
        // A failed pairing stays on the pairing screen.
        assertFalse(app.texts().contains("我的电脑"));
    }

    @Test
    public void onTheFreePlanASecondComputerReplacesTheFirst() throws Exception {
        // A device whose trial has ended and was checked just now: no access, so the free plan.
        RuntimeEnvironment.getApplication().getSharedPreferences("dsh_link_server_trial", 0).edit()
                .putLong("end", 0L).putLong("last_check", System.currentTimeMillis()).commit();
        Screens app = Screens.start();
        for (String name : new String[] {"第一台", "第二台"}) {
            // offerCode gets a pairing code from the relay for a computer with this name.
            JSONObject offer = Screens.offerCode(name);
            // The first round starts on the pairing screen; the second reaches it through settings
            // under the free-plan label.
            if (!app.texts().contains("配对电脑")) {
                app.click("设置");
                app.click("添加电脑（免费版会替换当前电脑）");
            }
            app.type("中继地址", Screens.relay());
            app.type("配对码", offer.getString("code"));
            app.click("连接电脑");
            // Waits until the pairing screen is left, which means the pairing has finished.
            app.until(() -> !app.texts().contains("配对电脑"));
        }
        LinkState stored = ScreensKt.loadCredentials(app.activity);
        // Only one computer remains, the second one paired.
        assertEquals(1, stored.devices.size());
        assertEquals("第二台", ((Credentials) stored.devices.get(0)).deviceName);
    }
}
