// Stand-in for androidx.compose.ui.graphics.Color constants (colors as packed ARGB longs in the high 32 bits).
package graphics;

public final class Colors {
    private Colors() {}

    /** Color.Transparent: ARGB 0x00000000 shifted into the sRGB long form. */
    public static final long background = 0L;
}
