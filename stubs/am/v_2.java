// Stands in for androidx.compose.material3.ColorSchemeKt (obfuscated am.v_2): lightColorScheme.
package am;
public final class v_2 {
    public static u_2 c(long primary, long onPrimary, long secondary, long c4, long c5, long c6, long c7, long c8, long c9, long error, long outline, int mask) {
        return new u_2(primary, onPrimary, 0, 0, 0, secondary, 0, 0, 0, 0, 0, 0, 0, c4, c5, c6, c7, c8, c9, primary, 0, 0, error, 0, 0, 0, outline, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
}
