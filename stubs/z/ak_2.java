// Stands in for androidx.compose.foundation.text.selection SelectionContainer-style composable (obfuscated z.ak_2).
package z;
public final class ak_2 {
    public static void e(Object modifier, ak.be_2 prefs, Object content, ap.o_2 composer, int changed) { }
}
