// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(Long) factory: packs a 32-bit ARGB value into a Color long).
package bk;

public final class y_2 {
    private y_2() {}

    /** Color(argb): the ARGB value sits in the upper 32 bits of the packed Color. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
