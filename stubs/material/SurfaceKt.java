// Stands in for androidx.compose.material3.SurfaceKt: Surface, a vertical LinearLayout with the colour as background.
package material;

import runtime.Composer;
import runtime.ComposerImpl;
public final class SurfaceKt {
    @SuppressWarnings("unchecked")
    public static void Surface(Object modifier, Object shape, long color, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        // Shape, elevation and modifier are ignored; only the colour is applied, unlike the
        // library's Surface.
        android.widget.LinearLayout surface = context == null ? null : new android.widget.LinearLayout(context);
        if (surface != null) {
            surface.setOrientation(android.widget.LinearLayout.VERTICAL);
            Integer argb = Host.argb(color, (defaults & 4) != 0);
            if (argb != null) surface.setBackgroundColor(argb);
        }
        c.open(surface);
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(c, 1);
        }
        c.close();
    }
}
