// Stands in for androidx.compose.foundation.layout.SizeKt helpers: fillMaxSize, size, width and height modifiers.
package layout;

import java.util.Arrays;
import ui.Modifier;
public final class SizeKt {
    public static final Object FillWholeMaxSize = new Object();
    public static Object size(Object modifier, float size) { return modifier; }
    public static Object width(float width) { return Float.valueOf(width); }

    /** height: a modifier holding the one it is given and the height in dp. */
    public static Modifier height(Object modifier, int dp) {
        return new Modifier.Element(Arrays.asList(modifier, dp));
    }
}
