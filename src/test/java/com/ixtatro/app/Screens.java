/*
 * Test helper: starts MainActivity (which refuses the build and finishes, as the integrity check
 * says), then hosts the app's screen behind it the way onCreate would (setContent in the
 * stand-in ComposeHostView), and reads and uses the views the screens build. The stand-in
 * server runs once per test JVM; the backend setting points at it.
 */
package com.ixtatro.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.pairing.ScreensKt;
import app.pairing.Credentials;
import app.pairing.LinkState;
import hosting.ComposeHostView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import runtime.Composer;

final class Screens {
    final MainActivity activity;
    final ComposeHostView host;

    /** The screen of the test before; taken off its window so it stops following state writes. */
    private static ComposeHostView last;

    private Screens(MainActivity activity) {
        if (last != null && last.getParent() != null) ((ViewGroup) last.getParent()).removeView(last);
        this.activity = activity;
        host = new ComposeHostView(activity);
        host.setContent((scope, changed) -> MainActivity.renderContent(activity, (Composer) scope, (Integer) changed));
        activity.setContentView(host);
        last = host;
        idle();
    }

    /** The app as the launcher starts it. */
    static Screens start() {
        relay();
        return new Screens(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    }

    /** The stand-in relay and backend: http://127.0.0.1:PORT, started once. */
    static synchronized String relay() {
        String backend = System.getProperty("ixtatro.backend");
        if (backend != null) return backend.substring(0, backend.length() - "/dsh".length());
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            socket.close();
            // An update package for the backend's version check (versionCode 0 unless a test sets standin.versionCode).
            java.io.File apk = java.io.File.createTempFile("dsh-update", ".apk");
            apk.deleteOnExit();
            java.nio.file.Files.write(apk.toPath(), "stand-in update package".getBytes(StandardCharsets.UTF_8));
            System.setProperty("standin.apk", apk.getPath());
            server.StandInServer.main(new String[] {String.valueOf(port)});
            System.setProperty("ixtatro.backend", "http://127.0.0.1:" + port + "/dsh");
            return "http://127.0.0.1:" + port;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A call on the stand-in server, as a computer or a person would make it. */
    static String call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(relay() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A computer on the stand-in relay offers a code: {"code","deviceId"}. */
    static JSONObject offerCode(String computerName) throws Exception {
        return new JSONObject(call("POST", "/api/codes", new JSONObject().put("deviceName", computerName).toString()));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's background calls run until the condition holds. */
    void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("not reached; screen shows " + texts());
    }

    void untilShown(String text) {
        until(() -> texts().contains(text));
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(TextView.class)) texts.add(view.getText().toString());
        return texts;
    }

    /** The views of this type on the screen, in order. */
    <V> List<V> views(Class<V> type) {
        return views(host, type);
    }

    /** The views of this type under root, in order. */
    static <V> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        collect(root, out, type);
        return out;
    }

    private static <V> void collect(View view, List<V> out, Class<V> type) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, type);
        }
    }

    /** The first view showing this text (a label or a button) or this hint (a field), or null. */
    TextView view(String textOrHint) {
        for (TextView view : views(TextView.class)) {
            if (textOrHint.equals(view.getText().toString()) || textOrHint.equals(String.valueOf(view.getHint()))) return view;
        }
        return null;
    }

    /** The page's WebView, or null when none shows. */
    WebView webView() {
        List<WebView> pages = views(WebView.class);
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** Stores these computers with selectedId selected, as the app's own storage does. */
    static void store(String selectedId, Credentials... computers) {
        assertTrue(ScreensKt.saveCredentials(RuntimeEnvironment.getApplication(), new LinkState(new ArrayList<>(Arrays.asList(computers)), selectedId)));
    }

    Button button(String label) {
        for (Button b : views(Button.class)) if (b.getText().toString().equals(label)) return b;
        throw new AssertionError("no button " + label + " in " + texts());
    }

    void click(String label) {
        Button button = button(label);
        if (!button.isEnabled()) throw new AssertionError(label + " is disabled");
        button.performClick();
        idle();
    }

    /** Opens a computer with this button; the app asks its relay first, so the page comes after. */
    void open(String label) {
        click(label);
        until(() -> webView() != null);
    }

    /** Pairs a computer offered on the stand-in relay through the pairing screen; returns its deviceId. */
    String pair(String name) throws Exception {
        JSONObject offer = offerCode(name);
        type("中继地址", relay());
        type("配对码", offer.getString("code"));
        click("连接电脑");
        untilShown("我的电脑");
        return offer.getString("deviceId");
    }

    EditText editText(String hint) {
        for (EditText field : views(EditText.class)) if (hint.equals(String.valueOf(field.getHint()))) return field;
        throw new AssertionError("no field " + hint);
    }

    void type(String hint, String text) {
        editText(hint).setText(text);
        idle();
    }

    String field(String hint) {
        return editText(hint).getText().toString();
    }
}
