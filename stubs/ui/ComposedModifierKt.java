// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier: resolves a modifier against a composer).
package ui;

import runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    /** materializeModifier(composer, modifier): no composed elements here, so the chain is returned as is. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }
}
