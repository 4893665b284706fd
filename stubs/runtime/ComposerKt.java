// Stands in for the androidx.compose.runtime composer helpers the generated code calls: updateChangedFlags,
// SideEffect, DisposableEffect, CompositionLocalProvider, the Updater set and init calls and CompositionLocalMap.read.
package runtime;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutCoordinates;
import layout.OnGloballyPositionedModifierKt;
import platform.AndroidCompositionLocals_androidKt;
import ui.ComposeUiNode;
import ui.Modifier;

public final class ComposerKt {
    private ComposerKt() {}

    /** The changed flags, kept as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Runs the effect. */
    public static void SideEffect(Function0 effect, ComposerImpl composer) {
        effect.invoke();
    }

    /** Runs effect when key is new or changed: effect gives the DisposableEffectResult disposed when key changes or the group goes. */
    public static void DisposableEffect(Object key, Function1 effect, ComposerImpl composer) {
        composer.disposable(key, effect);
    }

    /** Runs content with the provided composition local value. */
    @SuppressWarnings("unchecked")
    public static void CompositionLocalProvider(Map.Entry<Object, Object> provided, Object content, ComposerImpl composer, int changed) {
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
     * Updater.set(setter, value) on the current node, the view its createNode()/useNode() opened: of the
     * setters only ComposeUiNode.SetModifier acts, handing the chain's onGloballyPositioned callbacks the
     * node's coordinates after each layout.
     */
    public static void set(Object setter, ComposerImpl composer, Object value) {
        if (setter == ComposeUiNode.SetModifier && value instanceof Modifier && composer.container != null) {
            positioned(composer.container, (android.view.View) composer.consume(AndroidCompositionLocals_androidKt.LocalView), (Modifier) value);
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
    public static void setCompositeKeyHash(ComposerImpl composer, int hash, Object setter) {
    }

    /** Updater.init-style call with no value. */
    public static void init(ComposerImpl composer, Object setter) {
    }

    /** CompositionLocalMap.read: the value provided for local, or null. */
    public static Object read(CompositionLocalMap context, Object local) {
        return context.values.get(local);
    }
}
