// Stands in for androidx.compose.material3.SurfaceKt (obfuscated am.bv_2): Surface.
package am;
public final class bv_2 {
    public static void a(Object modifier, Object shape, long color, float tonalElevation, Object content, ap.o_2 composer, int changed, int defaults) { }
}
