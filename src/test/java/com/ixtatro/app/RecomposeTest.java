/*
 * Recomposition through restart lambdas: a state write re-runs only the screen that read it,
 * through the restart lambda it handed the composer, in place; the views around it stay. A web
 * page left another way than its buttons is released by its DisposableEffect.
 */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.webkit.WebView;
import app.pairing.Credentials;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecomposeTest {
    private static Screens settings() {
        Screens.store("a", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"));
        Screens app = Screens.start();
        // The start's trial check writes the access and trial end once it is answered: let it land.
        app.untilShown("试用中");
        app.click("设置");
        return app;
    }


    @Test
    public void typingFeedbackRerunsOnlyTheFeedbackScreenThroughRetryEffect() {
        Screens app = settings();
        app.click("意见反馈");
        String hint = "请描述遇到的问题或建议";
        EditText field = (EditText) app.view(hint);
        View surface = (View) field.getParent();
        app.type(hint, "第一");
        EditText after = (EditText) app.view(hint);
        assertNotSame(field, after);
        assertSame(surface, after.getParent());
        assertEquals("第一", after.getText().toString());
        // The ranges stay valid: a second edit re-runs it in place again, with the same remembered text.
        app.type(hint, "第二");
        assertSame(surface, app.view(hint).getParent());
        assertEquals("第二", app.field(hint));
        assertEquals(Arrays.asList("意见反馈", "第二", "添加图片", "提交反馈", "返回"), app.texts().subList(0, 5));
        app.click("返回");
        assertTrue(app.texts().contains("返回首页"));
    }

    @Test
    public void licenceTypingRerunsItsCardAnUpdateCheckRerunsSettingsAndAThemeChangeRebuildsFromTheRoot() {
        Screens app = settings();
        View card = (View) app.view("授权码").getParent();
        View surface = (View) card.getParent();
        Button home = (Button) app.view("返回首页");
        // The licence text is read inside its card (Cards.Card): only the card runs again,
        // through its ComposableDispatcher.
        app.type("授权码", "ABC");
        assertNotSame(card, app.view("授权码").getParent());
        assertSame(surface, app.view("授权码").getParent().getParent());
        assertSame(home, app.view("返回首页"));
        // The update check's busy flag is read by SettingsScreen itself: it runs again through
        // SettingsScreenRestart.
        app.click("检查更新");
        assertNotSame(home, app.view("返回首页"));
        assertSame(surface, app.view("授权码").getParent().getParent());
        assertEquals("ABC", app.field("授权码"));
        // The theme is read by the root screen, which has no restart lambda: a full pass, which
        // keeps the settings screen's remembered licence text.
        app.click("深色");
        assertNotSame(surface, app.view("授权码").getParent().getParent());
        assertTrue(app.texts().contains("主题：深色"));
        assertEquals("ABC", app.field("授权码"));
        app.type("授权码", "ABCD");
        assertEquals("ABCD", app.field("授权码"));
        app.click("返回首页");
        assertTrue(app.texts().contains("我的电脑"));
    }

    @Test
    public void helpCopyRerunsTheGuideThroughRetryEffectWithItsSteps() {
        Screens app = settings();
        app.click("使用帮助");
        View surface = (View) app.view("1. 安装插件").getParent();
        app.click("复制插件地址");
        assertTrue(app.texts().contains("已复制"));
        assertSame(surface, app.view("1. 安装插件").getParent());
        assertEquals(1, app.texts().stream().filter("1. 安装插件"::equals).count());
        app.click("返回");
        assertTrue(app.texts().contains("返回首页"));
    }

    @Test
    public void aPairingLinkArrivingOnTheWebPageReleasesItsWebView() {
        Screens.store("a", new Credentials(Screens.relay() + "/one", "t1", "甲", "a"));
        Screens app = Screens.start();
        app.open("打开电脑");
        WebView page = app.webView();
        assertTrue(page != null && !shadowOf(page).wasDestroyCalled());
        app.activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtatro://pair?relay=http://two.test&code=ABC123")));
        app.idle();
        assertEquals("http://two.test", app.field("中继地址"));
        assertTrue(shadowOf(page).wasDestroyCalled());
    }
}
