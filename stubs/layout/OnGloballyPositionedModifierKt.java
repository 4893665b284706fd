// Stands in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt: onGloballyPositioned.
package layout;

import kotlin.jvm.functions.Function1;
import runtime.ComposerKt;
import ui.Modifier;

public final class OnGloballyPositionedModifierKt {
    /** modifier.onGloballyPositioned(onPositioned): the node that takes the chain (ComposerKt.set) hands it its coordinates after each layout. */
    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new Positioned(onPositioned));
    }

    /** The element of the chain. */
    public static final class Positioned implements Modifier {
        public final Function1 onPositioned;

        Positioned(Function1 onPositioned) {
            this.onPositioned = onPositioned;
        }
    }
}
