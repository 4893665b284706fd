// Stands in for androidx.compose.foundation.layout.SizeKt helpers: fillMaxSize, size, width modifiers.
package layout;
public final class SizeKt {
    public static final Object FillWholeMaxSize = new Object();
    public static Object size(Object modifier, float size) { return modifier; }
    public static Object width(float width) { return Float.valueOf(width); }
}
