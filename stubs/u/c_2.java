// Stands in for androidx.compose.foundation.layout.SpacerKt: Spacer.
package u;

import runtime.Composer;
public final class c_2 {
    public static void c(Composer composer, Object modifier) { }
}
