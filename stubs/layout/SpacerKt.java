// Stands in for androidx.compose.foundation.layout.SpacerKt: Spacer.
package layout;

import runtime.Composer;
import runtime.ComposerImpl;
import ui.Modifier;
public final class SpacerKt {
    /** Spacer inside a button label (any composer, a size modifier): emits nothing. */
    public static void Spacer(Composer composer, Object modifier) { }

    /** Spacer as a node: emits an empty layout for the given modifier. */
    public static void Spacer(ComposerImpl composer, Modifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(modifier);
        } else {
            composer.useNode();
        }
        composer.endGroup(true);
    }
}
