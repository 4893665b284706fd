// Stands in for androidx.compose.material3.ButtonKt: TextButton, an android.widget.Button whose content texts become its label.
package material;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;
public final class ButtonKt {
    public static void TextButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
                         Object content, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        android.widget.Button b = context == null ? null : new android.widget.Button(context);
        if (b != null) {
            // Defaults bit 2: enabled was not given, so it is true.
            b.setEnabled((defaults & 4) != 0 || enabled);
            b.setOnClickListener(v -> onClick.invoke());
        }
        c.open(b);
        Host.content(content, c);
        c.close();
    }

}
