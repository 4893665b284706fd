/* The settings screen: theme, licence, computers, update check and install. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import app.pairing.AppTheme;
import app.pairing.ScreensKt;
import app.pairing.Credentials;
import app.pairing.LicenseManager;
import app.pairing.LinkState;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts the app through Screens and reaches settings from Home, then checks the
 * screen's text together with what the app wrote to its shared preferences or stored credentials.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Settings as reached from Home: the stored computers (or none, through pairing's 返回). */
    private static Screens settings(Credentials... computers) {
        // Storing selects the first computer, so the list starts with it marked as chosen. With no
        // computers the app opens on pairing, which is why the 返回 click is needed to reach Home.
        if (computers.length > 0) {
            Screens.store(computers[0].deviceId, computers);
        }
        Screens app = Screens.start();
        if (computers.length == 0) app.click("返回");
        app.click("设置");
        // The device code line must match LicenseManager's id for this activity; this also
        // confirms that the settings screen is the one showing.
        assertTrue(app.texts().contains("设备码：" + LicenseManager.INSTANCE.getDeviceId(app.activity)));
        return app;
    }

    /** The background the screen paints: AppTheme's ink for the applied theme. */
    private static int background(Screens app) {
        // Walks down the first child at each level until it reaches a LinearLayout painted with a
        // ColorDrawable. The painted layout must lie on that first-child chain, or the cast to
        // ViewGroup fails once a leaf view is reached.
        View view = app.host;
        while (!(view instanceof LinearLayout && ((LinearLayout) view).getBackground() instanceof ColorDrawable)) view = ((ViewGroup) view).getChildAt(0);
        return ((ColorDrawable) ((LinearLayout) view).getBackground()).getColor();
    }

    private static int ink(boolean dark) {
        // ink is a long, and its upper 32 bits, shifted down and cast, give the int colour that
        // the ColorDrawable reports.
        return (int) ((dark ? AppTheme.DARK_COLORS : AppTheme.LIGHT_COLORS).ink >>> 32);
    }

    private static String themePref() {
        // Reads the stored theme choice directly from the app's preferences file. The result is
        // null when no theme has been chosen yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("dsh_link", 0).getString("theme_mode", null);
    }

    /** The index-th button with this label (each computer has its own 使用 / 删除). */
    private static void click(Screens app, String label, int index) {
        // Collects the matching buttons in screen order, so index 1 means the second computer's
        // button. An index past the end throws instead of clicking.
        List<Button> buttons = new ArrayList<>();
        for (Button button : app.views(Button.class)) if (button.getText().toString().equals(label)) buttons.add(button);
        buttons.get(index).performClick();
        app.idle();
    }

    @Test
    public void eachThemeIsStoredAndApplied() {
        Screens app = settings();
        // The expected colour for the system choice depends on the configuration Robolectric
        // reports, so the test derives it from uiMode rather than assuming light.
        boolean systemDark = (app.activity.getResources().getConfiguration().uiMode & 48) == 32;
        String[][] choices = {{"深色", "dark"}, {"浅色", "light"}, {"跟随系统", "system"}};
        for (String[] choice : choices) {
            app.click(choice[0]);
            assertTrue(app.texts().contains("主题：" + choice[0]));
            assertEquals(choice[1], themePref());
            // && binds tighter than ||, so dark holds for the dark choice, or for the system
            // choice when systemDark is true. For example, light gives false and checks the light
            // ink.
            boolean dark = choice[1].equals("dark") || choice[1].equals("system") && systemDark;
            assertEquals(ink(dark), background(app));
        }
        app.click("深色");
        // A new activity, built with nothing but the stored preference, must come up dark. This
        // shows that the choice is applied from storage at start, not only in the running screen.
        Screens again = Screens.start();
        assertEquals(ink(true), background(again));
    }

    @Test
    public void activationShowsTheVerifiersRefusalOrTheEmptyCode() {
        Screens app = settings();
        // An empty code is refused before any verifier call, with its own message.
        app.click("兑换");
        app.untilShown("授权码为空");
        // The padded code must reach the verifier and be refused. The button is enabled again
        // afterwards, and no 专业版 line appears, so nothing was activated.
        app.type("授权码", "  KM-2026-PRO  ");
        app.click("兑换");
        app.untilShown("授权验证失败");
        assertTrue(app.button("兑换").isEnabled());
        assertFalse(app.texts().stream().anyMatch(t -> t.startsWith("专业版")));
    }

    @Test
    public void selectingAndRemovingComputersUpdatesListAndStorage() {
        String relay = Screens.relay();
        Screens app = settings(new Credentials(relay, "t1", "客厅电脑", "d1"), new Credentials(relay, "t2", "书房电脑", "d2"));
        // ✓ marks the selected computer; each line shows the name and then the relay after two
        // spaces.
        assertTrue(app.texts().contains("✓ 客厅电脑  " + relay));
        // Choosing the second computer moves the mark and writes d2 as the selected id in storage.
        click(app, "使用", 1);
        assertTrue(app.texts().contains("✓ 书房电脑  " + relay));
        assertTrue(app.texts().contains("客厅电脑  " + relay));
        assertEquals("d2", ScreensKt.loadCredentials(app.activity).selectedId);
        // Deleting the selected computer falls back to the remaining one, both on screen and in
        // storage.
        click(app, "删除", 1);
        assertFalse(app.texts().contains("书房电脑  " + relay));
        assertTrue(app.texts().contains("✓ 客厅电脑  " + relay));
        LinkState stored = ScreensKt.loadCredentials(app.activity);
        assertEquals(1, stored.devices.size());
        assertEquals("d1", stored.selectedId);
        // Deleting the last computer leaves the list empty and returns to Home, which then says
        // that no computer is selected.
        click(app, "删除", 0);
        assertTrue(app.texts().contains("我的电脑"));
        assertTrue(app.texts().contains("尚未选择电脑"));
        assertTrue(ScreensKt.loadCredentials(app.activity).devices.isEmpty());
    }

    @Test
    public void updateCheckOffersANewerVersionAndInstallsOnlyAVerifiedPackage() throws Exception {
        Screens.relay();
        File apk = new File(System.getProperty("standin.apk"));
        // The package bytes are kept so the file can be restored, both within the test and in
        // finally, for later tests in the same JVM.
        byte[] original = Files.readAllBytes(apk.toPath());
        Screens app = settings();
        app.click("检查更新");
        app.untilShown("已是最新版本 1.4.30");
        assertFalse(app.texts().contains("下载并安装"));
        System.setProperty("standin.versionCode", "38");
        System.setProperty("standin.versionName", "1.5.0");
        System.setProperty("standin.notes", "修复连接问题");
        try {
            app.click("检查更新");
            app.untilShown("新版本 1.5.0");
            assertTrue(app.texts().contains("修复连接问题"));
            // Cancelling only dismisses the offer; a further check brings it back.
            app.click("取消");
            assertFalse(app.texts().contains("新版本 1.5.0"));
            app.click("检查更新");
            app.untilShown("新版本 1.5.0");
            // Replacing the served file makes the download differ from what the check announced.
            // Verification then fails, and no activity is started.
            Files.write(apk.toPath(), "another package".getBytes(StandardCharsets.UTF_8));
            app.click("下载并安装");
            app.untilShown("安装包校验失败，请重新下载");
            assertNull(shadowOf(app.activity.getApplication()).getNextStartedActivity());
            // With the original bytes restored, verification passes and the offer closes. The
            // install is then launched as a package-archive view intent on the app's FileProvider
            // authority, with read permission granted.
            Files.write(apk.toPath(), original);
            app.click("下载并安装");
            app.until(() -> !app.texts().contains("新版本 1.5.0"));
            Intent install = shadowOf(app.activity.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.ixtatro.app.fileprovider", install.getData().getAuthority());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            // The server runs once per JVM, so the file and properties are reset even when an
            // assertion fails, leaving other tests unaffected.
            Files.write(apk.toPath(), original);
            System.clearProperty("standin.versionCode");
            System.clearProperty("standin.versionName");
            System.clearProperty("standin.notes");
        }
    }
}
