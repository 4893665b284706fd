// Stand-in for androidx.compose.ui.graphics.Color (value-class statics: equals-impl and toString-impl on packed Color longs).
package bk;

public final class s_2 {
    private s_2() {}

    /** Color.equals-impl0: packed values are equal. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** Color.toString-impl: readable ARGB form of a packed colour. */
    public static String i(long color) {
        int argb = (int) (color >>> 32);
        return String.format("Color(0x%08X)", argb);
    }
}
