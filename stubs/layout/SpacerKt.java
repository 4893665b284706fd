// Stands in for androidx.compose.foundation.layout.SpacerKt: Spacer.
package layout;

import runtime.Composer;
public final class SpacerKt {
    public static void Spacer(Composer composer, Object modifier) { }
}
