// Stands in for androidx.compose.foundation.layout.SpacerKt (obfuscated u.c_2): Spacer.
package u;
public final class c_2 {
    public static void c(ap.o_2 composer, Object modifier) { }
}
