// Stands in for androidx.compose.material3.TextKt (obfuscated am.cc_2): Text.
package am;
public final class cc_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                         long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, ap.o_2 composer, int changed, int changed1, int defaults) {
        Host.addText(composer, text);
    }
}
