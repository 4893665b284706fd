/*
 * Estimates the on-screen keyboard height on every global layout pass and publishes it to a
 * MutableIntState, reporting 0 when the covered part is small.
 */
package app.pairing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableIntState;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableIntState heightSink;

    public KeyboardHeightListener(View view, MutableIntState heightSink) {
        this.view = view;
        this.heightSink = heightSink;
    }

    @Override
    public final void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        this.view.getWindowVisibleDisplayFrame(visibleFrame);

        // Example: in a 2000 px view whose visible bottom is 1400, 600 exceeds the 300 px
        // threshold and is published; a bottom of 1880 gives 120 and publishes 0.
        int occluded = this.view.getHeight() - visibleFrame.bottom;
        if (occluded < 0) {
            occluded = 0;
        }

        // Insets up to 15% of the view height are not counted as a keyboard
        int threshold = (int) (this.view.getHeight() * 0.15f);
        if (occluded <= threshold) {
            occluded = 0;
        }

        this.heightSink.setValue(occluded);
    }
}
