// Stands in for androidx.compose.material3.ColorSchemeKt: lightColorScheme.
package material;

public final class ColorSchemeKt {
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long secondary, long c4, long c5, long c6, long c7, long c8, long c9, long error, long outline, int mask) {
        // Other slots get 0, not light-scheme defaults.
        return new ColorScheme(primary, onPrimary, 0, 0, 0, secondary, 0, 0, 0, 0, 0, 0, 0, c4, c5, c6, c7, c8, c9, primary, 0, 0, error, 0, 0, 0, outline, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
}
