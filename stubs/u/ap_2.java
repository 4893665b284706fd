// Stands in for androidx.compose.foundation.layout.SizeKt helpers: fillMaxSize, size, width modifiers.
package u;
public final class ap_2 {
    public static final Object b = new Object();
    public static Object h(Object modifier, float size) { return modifier; }
    public static Object k(float width) { return Float.valueOf(width); }
}
