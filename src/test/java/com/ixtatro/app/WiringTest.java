/* The first-commit pieces that libraries call (issue: join the remaining first-commit pieces). */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    @Test
    public void longPressOnAFieldShowsItsSelectionToolbarWhoseItemsActOnTheField() {
        Screens app = Screens.start();
        app.type("配对码", "AB12CD");
        EditText code = field(app.host, "配对码");
        code.setSelection(0, 2);
        code.performLongClick();
        app.idle();
        assertTrue(toolbarItem("Select all") != null && toolbarItem("Cut") != null);
        code.setSelection(0, 6);
        app.idle();
        assertNull(toolbarItem("Select all"));
        code.setSelection(0, 2);
        toolbarItem("Copy").performClick();
        app.idle();
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(toolbarItem("Copy"));
        field(app.host, "中继地址").performLongClick();
        app.idle();
        assertNull(toolbarItem("Copy"));
        toolbarItem("Paste").performClick();
        app.idle();
        assertEquals("AB", app.field("中继地址"));
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The item of the floating toolbar (a popup window) labelled label, or null when none shows. */
    private static View toolbarItem(String label) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View item = item(windows.getRootView(name), label);
            if (name.startsWith("PopupWindow") && item != null && item.isShown()) return item;
        }
        return null;
    }

    private static View item(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = item(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
