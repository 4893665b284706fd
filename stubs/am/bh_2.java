// Stands in for androidx.compose.material3.ProgressIndicatorKt (obfuscated am.bh_2): CircularProgressIndicator.
package am;
public final class bh_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ap.o_2 composer, int changed) { }
}
