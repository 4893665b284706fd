// Stand-in for a merged class: androidx.compose.ui.unit.TextUnitKt (sp factory, aa) and androidx.core.view.WindowInsetsControllerCompat.Impl (light-bar setters).
package D0;

public abstract class a_2 {
    /** TextUnitType.Sp in the packed TextUnit layout. */
    private static final long UNIT_SP = 0x100000000L;

    /** getSp(Int): packs value as a Sp TextUnit (type in the high word, float bits in the low word). */
    public static long aa(int value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** setAppearanceLightStatusBars. */
    public abstract void ar(boolean light);

    /** setAppearanceLightNavigationBars. */
    public abstract void aq(boolean light);
}
