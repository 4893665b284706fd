/* Feedback and the backend calls (remote config, trial, heartbeat), against the stand-in backend. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import app.pairing.Credentials;
import app.pairing.LicenseManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app through Screens and checks what reached the backend by reading its /dsh/admin
 * endpoints, so each test asserts on both the screen and the server side.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Screens finds the feedback field by this hint, both for typing into it and for reading it
     * back.
     */
    private static final String HINT = "请描述遇到的问题或建议";

    @Test
    public void feedbackWithTextAndTwoImagesArrivesAsOneBody() throws Exception {
        Screens app = feedbackScreen();
        // System.nanoTime makes the text unique, so feedbackWithText finds this submission even
        // when earlier tests left feedback on the server.
        String text = "打不开页面 " + System.nanoTime();
        app.type(HINT, text);
        pickImages(app, "a.png", "b.png");
        // The count label confirms that both picked images were taken in before the submit.
        assertTrue(app.texts().contains("已添加 2 张图片"));
        app.click("提交反馈");
        app.untilShown("反馈已提交");
        // feedbackWithText also fails on a second record with this text, so text and both images
        // must arrive as one body rather than one request per image.
        JSONObject sent = feedbackWithText(text);
        assertEquals(LicenseManager.INSTANCE.getDeviceId(app.activity), sent.getString("deviceCode"));
        assertEquals(2, sent.getJSONArray("images").length());
        // A successful submit empties the field and resets the image button to its first label.
        assertEquals("", app.field(HINT));
        assertTrue(app.texts().contains("添加图片"));
    }

    @Test
    public void typingInTheMiddleOfTheTextGoesOnThere() {
        Screens app = feedbackScreen();
        app.type(HINT, "xyz");
        // Focus and a cursor at 0 set up an edit in the middle; the second insert goes at the
        // selection left after "a" and recomposition, so "abxyz" shows the cursor stayed right
        // after "a".
        app.editText(HINT).requestFocus();
        app.editText(HINT).setSelection(0);
        app.editText(HINT).getText().insert(0, "a");
        app.idle();
        EditText field = app.editText(HINT);
        field.getText().insert(field.getSelectionStart(), "b");
        app.idle();
        assertEquals("abxyz", app.field(HINT));
    }

    @Test
    public void blankTextWithoutImagesIsRefusedAndNothingIsSent() throws Exception {
        Screens app = feedbackScreen();
        // Length of the stored feedback list before the attempt; an unchanged length afterwards
        // shows nothing was sent.
        int before = new JSONArray(Screens.call("GET", "/dsh/admin/feedback", null)).length();
        // Spaces and a newline only, which must count as blank.
        app.type(HINT, "  \n ");
        app.click("提交反馈");
        assertTrue(app.texts().contains("请填写反馈内容或添加图片"));
        // Sleeping and then idling gives any submission that slipped through time to reach the
        // server before the count.
        Thread.sleep(300);
        app.idle();
        assertEquals(before, new JSONArray(Screens.call("GET", "/dsh/admin/feedback", null)).length());
    }

    @Test
    public void remoteConfigShowsOnHomeIsCachedAndTheCacheServesWhenTheFetchFails() throws Exception {
        String notice = "周末维护 " + System.nanoTime();
        Screens.relay();
        Screens.call("POST", "/dsh/admin/config", new JSONObject().put("notice", notice).toString());
        Screens app = home();
        app.untilShown(notice);
        // The notice from the fetch is cached as JSON under the key config in the
        // dsh_remote_config preferences.
        assertEquals(notice, new JSONObject(prefs("dsh_remote_config").getString("config", "{}")).getString("notice"));
        // Removing the config from the server leaves the cache as the only source for the second
        // start.
        Screens.call("DELETE", "/dsh/admin/config", null);
        Screens again = Screens.start();
        again.untilShown(notice);
    }

    @Test
    public void theTrialReplyGivesAccessUntilItsEnd() throws Exception {
        Screens app = home();
        app.untilShown("试用中");
        Context context = app.activity;
        String device = LicenseManager.INSTANCE.getDeviceId(context);
        // The assertion relies on the server answering a repeated trial request for this device
        // with the same end it gave the app.
        long end = new JSONObject(Screens.call("POST", "/dsh/api/trial", new JSONObject().put("deviceCode", device).toString())).getLong("expiresAt");
        assertEquals(end, prefs("dsh_link_server_trial").getLong("end", 0));
        assertTrue(LicenseManager.INSTANCE.hasActiveAccess(context));
        // "none" makes a missing countdown fail in the parsing below instead of with a null.
        String shown = app.texts().stream().filter(t -> t.startsWith("试用剩余 ")).findFirst().orElse("none");
        // substring(5) drops the prefix "试用剩余 " and leaves H:M:S; for example 01:59:58 gives 3600
        // + 3540 + 58 = 7198 seconds.
        String[] hms = shown.substring(5).split(":");
        long seconds = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // Allows 10 seconds between the shown countdown and end minus now, for the time the test
        // itself takes.
        assertTrue(shown, Math.abs(seconds - (end - System.currentTimeMillis()) / 1000) < 10);
        // The trial's end passes: access ends, and the screen's wait for it notices within a second.
        prefs("dsh_link_server_trial").edit().putLong("end", System.currentTimeMillis() - 1).commit();
        // Access is judged from the stored end, so the rewritten value takes effect at once.
        assertFalse(LicenseManager.INSTANCE.hasActiveAccess(context));
        // Two seconds of looper time is more than the wait needs, so the free-plan label must be
        // up right after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.untilShown("免费版");
    }

    @Test
    public void aHeartbeatReachesTheServerWithTheDeviceCode() {
        // Heartbeats received before this moment do not count.
        long before = System.currentTimeMillis();
        Screens app = Screens.start();
        String device = LicenseManager.INSTANCE.getDeviceId(app.activity);
        app.until(() -> {
            try {
                // Heartbeats are keyed by device code; optJSONObject gives null until one has
                // arrived, so until keeps polling.
                JSONObject beat = new JSONObject(Screens.call("GET", "/dsh/admin/heartbeats", null)).optJSONObject(device);
                return beat != null && beat.getLong("receivedAt") >= before && device.equals(beat.getString("deviceCode"));
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so failures are rethrown as
                // AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    private static SharedPreferences prefs(String name) {
        // The same preferences file the app reads and writes, opened through the Robolectric
        // application.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Home with one stored computer on the stand-in relay. */
    private static Screens home() {
        // Stores one computer, pc1, and selects it, so start lands on home.
        Screens.store("pc1", new Credentials(Screens.relay(), "token", "测试电脑", "pc1"));
        Screens app = Screens.start();
        app.untilShown("我的电脑");
        return app;
    }

    private static Screens feedbackScreen() {
        Screens app = home();
        app.click("设置");
        app.click("意见反馈");
        // The title check confirms the two taps reached the feedback screen.
        assertTrue(app.texts().contains("意见反馈"));
        return app;
    }

    /** Taps 添加图片 and answers the picker it starts with PNG files from the cache dir. */
    private static void pickImages(Screens app, String... names) throws Exception {
        // Once images are added the button reads 继续添加, so the label is chosen from what is shown.
        app.click(app.texts().contains("继续添加") ? "继续添加" : "添加图片");
        // The picker intent the tap started; receiveResult must be handed this same intent to
        // match it.
        Intent picker = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (String name : names) {
            File file = new File(app.activity.getCacheDir(), name);
            // Writes a real 40x30 PNG so the app can read the file as an image.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first file creates the ClipData with type image/png and later files are added to
            // it; the multi-selection form of a picker result.
            if (clip == null) clip = new ClipData("images", new String[] {"image/png"}, item);
            else clip.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, picked);
        // idle lets the screen take in the result before the caller asserts.
        app.idle();
    }

    private static JSONObject feedbackWithText(String text) throws Exception {
        JSONArray all = new JSONArray(Screens.call("GET", "/dsh/admin/feedback", null));
        JSONObject found = null;
        for (int i = 0; i < all.length(); i++) {
            if (text.equals(all.getJSONObject(i).getString("text"))) {
                // A second record with the same text fails here.
                assertEquals("one body per submission", null, found);
                found = all.getJSONObject(i);
            }
        }
        assertTrue("no feedback with " + text, found != null);
        return found;
    }
}
