/* The app's pieces that libraries call: the text selection toolbar, selectable text, scrolling and cards, the loading dots. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import app.pairing.Credentials;
import app.pairing.LicenseManager;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    /**
     * Types "AB12CD" into the pairing-code field and checks that the floating toolbar follows the
     * selection: two of six characters selected offers Select all and Cut, all six drops Select
     * all, and Copy puts "AB" on the clipboard and closes the toolbar.
     */
    @Test
    public void longPressOnAFieldShowsItsSelectionToolbarWhoseItemsActOnTheField() {
        Screens app = Screens.start();
        app.type("配对码", "AB12CD");
        EditText code = app.editText("配对码");
        code.setSelection(0, 2);
        code.performLongClick();
        app.idle();
        assertTrue(toolbarItem("Select all") != null && toolbarItem("Cut") != null);
        code.setSelection(0, 6);
        app.idle();
        assertNull(toolbarItem("Select all"));
        // Back to 0..2 so Copy takes "AB", not the whole "AB12CD".
        code.setSelection(0, 2);
        toolbarItem("Copy").performClick();
        app.idle();
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(toolbarItem("Copy"));
        // The relay-address field is expected to offer Paste but no Copy, and Paste must write the
        // clipboard's "AB" into it.
        app.editText("中继地址").performLongClick();
        app.idle();
        assertNull(toolbarItem("Copy"));
        toolbarItem("Paste").performClick();
        app.idle();
        assertEquals("AB", app.field("中继地址"));
    }

    /**
     * Installs a fake TextClassifier and checks that what it returns becomes toolbar items: first
     * a RemoteAction labelled 打开链接, then a bare intent labelled 浏览; clicking either must start an
     * activity whose data is the relay URL.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void theTextClassifiersActionsForASelectionShowInTheToolbarAndOpenTheirIntents() {
        Screens app = Screens.start();
        app.type("中继地址", "http://relay.test/x");
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("http://relay.test/x"));
        TextClassificationManager classifiers = app.activity.getSystemService(TextClassificationManager.class);
        classifiers.setTextClassifier(new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                return new TextClassification.Builder().addAction(new RemoteAction(Icon.createWithResource(app.activity, android.R.drawable.ic_menu_view),
                    "打开链接", "打开链接", PendingIntent.getActivity(app.activity, 0, open, PendingIntent.FLAG_IMMUTABLE))).build();
            }
        });
        app.editText("中继地址").performLongClick();
        // The item is awaited before clicking, since toolbarItem gives null until the toolbar
        // shows it.
        app.until(() -> toolbarItem("打开链接") != null);
        toolbarItem("打开链接").performClick();
        app.idle();
        // Robolectric's shadow application hands back the next intent the app started; only its
        // data URI is compared.
        assertEquals(open.getData(), shadowOf(app.activity.getApplication()).getNextStartedActivity().getData());
        // A classification with no actions offers its own intent.
        classifiers.setTextClassifier(new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                return new TextClassification.Builder().setIntent(open).setLabel("浏览").build();
            }
        });
        app.editText("中继地址").setSelection(0, 4);
        app.editText("中继地址").performLongClick();
        app.until(() -> toolbarItem("浏览") != null);
        toolbarItem("浏览").performClick();
        app.idle();
        assertEquals(open.getData(), shadowOf(app.activity.getApplication()).getNextStartedActivity().getData());
    }

    /**
     * Goes from the pairing screen to settings and checks that the device-code line is selectable
     * and that its toolbar Copy copies exactly the selected part.
     */
    @Test
    public void theDeviceCodeOnSettingsIsSelectableAndALongPressShowsTheToolbarWhoseCopyCopiesTheSelection() {
        Screens app = Screens.start();
        app.click("返回");
        app.click("设置");
        String device = LicenseManager.INSTANCE.getDeviceId(app.activity);
        TextView code = app.view("设备码：" + device);
        assertTrue(code.isTextSelectable());
        // The label "设备码：" is four characters, so 4 to the end takes only the id: a 16-character
        // id makes a 20-character line and a 4..20 selection.
        Selection.setSelection((Spannable) code.getText(), 4, code.length());
        code.performLongClick();
        app.idle();
        toolbarItem("Copy").performClick();
        app.idle();
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(device, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(toolbarItem("Copy"));
    }

    /**
     * The pairing-code field must sit two levels under a ScrollView; in settings, the theme
     * buttons and the licence field must have different parents with top padding, which the test
     * takes as separate cards.
     */
    @Test
    public void thePairingScreenScrollsAndTheSettingsSectionsSitInCards() {
        Screens app = Screens.start();
        assertTrue(app.editText("配对码").getParent().getParent() instanceof ScrollView);
        app.click("返回");
        app.click("设置");
        View themeCard = (View) app.button("深色").getParent();
        View licenceCard = (View) app.editText("授权码").getParent();
        assertTrue(themeCard != licenceCard && themeCard.getPaddingTop() > 0 && licenceCard.getPaddingTop() > 0);
        app.click("深色");
        assertTrue(app.texts().contains("主题：深色"));
        // The 浅色 button is looked up again after the theme changes, so the card must still be
        // padded then.
        assertTrue(((View) app.button("浅色").getParent()).getPaddingTop() > 0);
    }

    /**
     * Stores credentials for "pc-8", opens that computer, and checks the three-child horizontal
     * toolbar row and the loading dots shown once the page reports progress.
     */
    @Test
    public void theLoadingDotsPulseOneAfterAnotherBesideEachOtherUnderTheToolbarRow() {
        Credentials pc = new Credentials(Screens.relay(), "tok-8", "客厅电脑", "pc-8");
        Screens.store("pc-8", pc);
        Screens app = Screens.start();
        app.open("打开电脑");
        LinearLayout toolbar = (LinearLayout) app.button("⋯").getParent();
        assertTrue(toolbar.getOrientation() == LinearLayout.HORIZONTAL && toolbar.getChildCount() == 3);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        WebView page = app.webView();
        // Reports 50% progress through the WebChromeClient the app set on the page.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 50);
        app.idle();
        List<View> dots = dots(app);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) dots.get(0).getParent()).getOrientation());
        float first = dots.get(0).getAlpha();
        assertTrue(String.valueOf(first), first > 0.7f && first < 1f);
        // Each dot's alpha is 0.2 below the one before, within 0.03: a first reading of 0.9
        // expects about 0.7 and 0.5.
        assertEquals(first - 0.2f, dots.get(1).getAlpha(), 0.03f);
        assertEquals(first - 0.4f, dots.get(2).getAlpha(), 0.03f);
        ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
        // 450 ms later the first dot must mirror its earlier alpha around 0.7: 0.9 then should
        // read about 0.5.
        assertEquals(1.4f - first, dots(app).get(0).getAlpha(), 0.03f);
    }

    /** The plain Views on the screen: the loading dots. */
    private static List<View> dots(Screens app) {
        // Only views whose class is exactly View pass, so TextViews, buttons and layouts drop out;
        // the test indexes the dots in the order app.views gives.
        return app.views(View.class).stream().filter(v -> v.getClass() == View.class).collect(java.util.stream.Collectors.toList());
    }

    /** The item of the floating toolbar (a popup window) labelled label, or null when none shows. */
    private static View toolbarItem(String label) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View item = item(windows.getRootView(name), label);
            // Every root is searched, but a match counts only from a popup window's root and only
            // while shown, so a closed toolbar gives null.
            if (name.startsWith("PopupWindow") && item != null && item.isShown()) return item;
        }
        return null;
    }

    /**
     * Depth-first search in child order for a TextView whose text equals label; it returns that
     * TextView's parent, the view the tests click, or null.
     */
    private static View item(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = item(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
