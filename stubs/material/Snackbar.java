// Stand-in for androidx.compose.material3.TextKt.Text (the full-parameter composable; drawn as TextKt.Text draws it).
package material;

import androidx.compose.ui.text.font.FontWeight;

public final class Snackbar {
    private Snackbar() {}

    public static void show(String text, Object modifier, long color, float fontSize, Object fontStyle,
                            FontWeight fontWeight, long letterSpacing, Object textDecoration,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, runtime.ComposerImpl composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, 0L, fontWeight, null, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
