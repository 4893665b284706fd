/* Scanning a pairing QR code: the capture screen, its overlay, and the result into the pairing screen. */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Each test but the last builds a fresh QrScanActivity; the last starts the app's pairing screen
 * through Screens and feeds scan results back to it as the scanner would.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * setup() drives the activity through its lifecycle to a resumed, visible state, so its views
     * and the overlay animator exist before a test touches them.
     */
    private static QrScanActivity scanner() {
        return Robolectric.buildActivity(QrScanActivity.class).setup().get();
    }

    @Test
    public void scannerStartsWithTheCustomLayoutAndHidesTheLibraryDecor() {
        QrScanActivity activity = scanner();
        DecoratedBarcodeView preview = activity.findViewById(R.id.customBarcodePreview);
        assertNotNull(preview);
        // The library's own viewfinder and status text must be hidden, so that only the custom
        // overlay and buttons show over the camera preview.
        assertEquals(View.GONE, preview.getViewFinder().getVisibility());
        assertEquals(View.GONE, preview.getStatusView().getVisibility());
        assertEquals("关闭", ((TextView) activity.findViewById(R.id.btn_close)).getText().toString());
    }

    @Test
    public void closeFinishesTheScanner() {
        QrScanActivity activity = scanner();
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void torchFlipsItsLabelAndBack() {
        QrScanActivity activity = scanner();
        TextView torch = activity.findViewById(R.id.btn_torch);
        assertEquals("手电筒", torch.getText().toString());
        torch.performClick();
        assertEquals("关闭手电", torch.getText().toString());
        torch.performClick();
        assertEquals("手电筒", torch.getText().toString());
    }

    @Test
    public void overlayAnimatorMovesTheScanLine() {
        // Frames follow the clock, one per 16 ms vsync as on a device (unpaused, Robolectric would
        // run the whole animation in one idle).
        ShadowChoreographer.setPaused(true);
        QrScanActivity activity = scanner();
        QrScanOverlayView overlay = Screens.views(activity.getWindow().getDecorView(), QrScanOverlayView.class).get(0);
        frames(32); // the first frame attaches the window, the next starts the animation clock
        assertTrue(overlay.animator.isStarted());
        // One sweep of the scan line takes about 2200 ms: halfway at 1100 ms, at the end at 2200
        // ms, then it runs back, so 550 ms later it sits near 1.0 − 550/2200 = 0.75. The 0.05
        // tolerance absorbs frame rounding.
        frames(1100);
        assertEquals(0.5f, overlay.progress, 0.05f);
        frames(1100);
        assertEquals(1.0f, overlay.progress, 0.05f);
        frames(550); // reverses
        assertEquals(0.75f, overlay.progress, 0.05f);
    }

    private static void frames(int millis) {
        // Steps the paused clock in 16 ms slices with a shorter last slice, so the total is
        // exactly millis. For example, frames(550) runs 34 slices of 16 ms and one of 6 ms.
        for (int t = 0; t < millis; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
    }

    @Test
    public void scannedPairingLinkFillsRelayAndCodeAndOtherTextLeavesThem() {
        Screens app = Screens.start();
        // The relay field already holds text, which shows that the scan overwrites it.
        app.type("中继地址", "http://before.test");
        app.click("扫码");
        ShadowActivity shadow = shadowOf(app.activity);
        // The scan button must start QrScanActivity for a result; receiveResult then returns a
        // SCAN_RESULT extra to the pairing screen.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(QrScanActivity.class.getName(), started.getComponent().getClassName());
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ixtatro://pair?relay=http://qr.test&code=qr-12ab"));
        app.idle();
        assertEquals("http://qr.test", app.field("中继地址"));
        // The code comes back normalised: qr-12ab is upper-cased and loses its hyphen, giving
        // QR12AB.
        assertEquals("QR12AB", app.field("配对码"));

        app.click("扫码");
        started = shadow.getNextStartedActivityForResult().intent;
        // This link has the same query but an https scheme and another host, so neither field
        // changes and both keep the first scan's values.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.test/pair?relay=x&code=Y"));
        app.idle();
        assertEquals("http://qr.test", app.field("中继地址"));
        assertEquals("QR12AB", app.field("配对码"));
    }
}
