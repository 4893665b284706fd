// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier: resolves a modifier against a composer).
package bd;

import runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** materializeModifier(composer, modifier): no composed elements here, so the chain is returned as is. */
    public static p_2 c(Composer composer, p_2 modifier) {
        return modifier == null ? m_2.a : modifier;
    }
}
