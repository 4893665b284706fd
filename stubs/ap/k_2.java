// Stands in for androidx.compose.runtime composer helpers (ComposerKt/Updater/EffectsKt/CompositionLocalKt).
package ap;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutCoordinates;
import layout.OnGloballyPositionedModifierKt;
import runtime.ComposerImpl;
import runtime.DisposableEffectResult;
import ui.ComposeUiNode;
import ui.Modifier;

public final class k_2 {
    private k_2() {}

    /** updateChangedFlags (kept as is here). */
    public static int ab(int flags) {
        return flags;
    }

    /** SideEffect: runs the effect. */
    public static void g(Function0 effect, ComposerImpl composer) {
        effect.invoke();
    }

    /** DisposableEffect(key, effect): effect gives the DisposableEffectResult disposed when key changes or the group goes. */
    public static void c(Object key, Function1 effect, ComposerImpl composer) {
        composer.disposable(key, effect);
    }

    /** CompositionLocalProvider(provided, content). */
    @SuppressWarnings("unchecked")
    public static void a(Map.Entry<Object, Object> provided, Object content, ComposerImpl composer, int changed) {
        boolean had = composer.locals.containsKey(provided.getKey());
        Object old = composer.locals.put(provided.getKey(), provided.getValue());
        try {
            if (content instanceof Function2) {
                ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
            }
        } finally {
            if (had) composer.locals.put(provided.getKey(), old); else composer.locals.remove(provided.getKey());
        }
    }

    /**
     * Updater.set(setter, value) on the current node, the view its k()/bm() opened: of the setters only
     * SetModifier (ComposeUiNode.SetModifier) acts, handing the chain's onGloballyPositioned callbacks (OnGloballyPositionedModifierKt) the
     * node's coordinates after each layout.
     */
    public static void z(Object setter, ComposerImpl composer, Object value) {
        if (setter == ComposeUiNode.SetModifier && value instanceof Modifier && composer.container != null) {
            positioned(composer.container, (android.view.View) composer.consume(cf.am_2.f), (Modifier) value);
        }
    }

    private static void positioned(android.view.View node, android.view.View root, Modifier modifier) {
        if (modifier instanceof Modifier.CombinedModifier) {
            positioned(node, root, ((Modifier.CombinedModifier) modifier).outer);
            positioned(node, root, ((Modifier.CombinedModifier) modifier).inner);
        } else if (modifier instanceof OnGloballyPositionedModifierKt.Positioned) {
            Function1 onPositioned = ((OnGloballyPositionedModifierKt.Positioned) modifier).onPositioned;
            node.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onPositioned.invoke(new LayoutCoordinates(v, root)));
        }
    }

    /** Updater.set for the composite key hash. */
    public static void r(ComposerImpl composer, int hash, Object setter) {
    }

    /** Updater.init-style call. */
    public static void w(ComposerImpl composer, Object setter) {
    }
}
