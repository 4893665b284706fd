// Stand-in for androidx.compose.ui.graphics.Color's statics on packed Color longs (the ARGB value in the high 32 bits):
// Transparent, equals-impl0 and toString-impl.
package graphics;

public final class Color {
    private Color() {}

    /** Color.Transparent: ARGB 0x00000000. */
    public static final long Transparent = 0L;

    /** Color.equals-impl0: packed values are equal. */
    public static boolean equalsImpl0(long a, long b) {
        return a == b;
    }

    /** Color.toString-impl: readable ARGB form of a packed colour. */
    public static String toStringImpl(long color) {
        int argb = (int) (color >>> 32);
        return String.format("Color(0x%08X)", argb);
    }
}
