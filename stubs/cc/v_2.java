// Stands in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt: onGloballyPositioned.
package cc;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    /** modifier.onGloballyPositioned(onPositioned): the node that takes the chain (ap.k_2.z) hands it its coordinates after each layout. */
    public static bd.p_2 k(bd.p_2 modifier, Function1 onPositioned) {
        return modifier.then(new Positioned(onPositioned));
    }

    /** The element of the chain. */
    public static final class Positioned implements bd.p_2 {
        public final Function1 onPositioned;

        Positioned(Function1 onPositioned) {
            this.onPositioned = onPositioned;
        }
    }
}
