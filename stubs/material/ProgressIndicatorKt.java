// Stands in for androidx.compose.material3.ProgressIndicatorKt: CircularProgressIndicator, an android.widget.ProgressBar.
package material;

import runtime.Composer;
import runtime.ComposerImpl;
public final class ProgressIndicatorKt {
    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        // Colour, stroke and modifier arguments are ignored here.
        if (context != null) c.emit(new android.widget.ProgressBar(context));
    }
}
