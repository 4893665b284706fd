// Stands in for androidx.compose.material3.ProgressIndicatorKt (obfuscated am.bh_2): CircularProgressIndicator, an android.widget.ProgressBar.
package am;

import runtime.Composer;
import runtime.ComposerImpl;
public final class bh_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        if (context != null) c.emit(new android.widget.ProgressBar(context));
    }
}
