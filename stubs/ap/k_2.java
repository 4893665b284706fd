// Stands in for androidx.compose.runtime composer helpers (ComposerKt/Updater/EffectsKt/CompositionLocalKt).
package ap;

import java.util.Map;

public final class k_2 {
    private k_2() {}

    /** updateChangedFlags (kept as is here). */
    public static int ab(int flags) {
        return flags;
    }

    /** SideEffect: runs the effect. */
    public static void g(A0.a_2 effect, u_2 composer) {
        effect.a();
    }

    /** DisposableEffect(key, effect): effect gives the DisposableEffectResult (ap.aj_2) disposed when key changes or the group goes. */
    public static void c(Object key, A0.c_2 effect, u_2 composer) {
        composer.disposable(key, effect);
    }

    /** CompositionLocalProvider(provided, content). */
    @SuppressWarnings("unchecked")
    public static void a(Map.Entry<Object, Object> provided, Object content, u_2 composer, int changed) {
        boolean had = composer.locals.containsKey(provided.getKey());
        Object old = composer.locals.put(provided.getKey(), provided.getValue());
        try {
            if (content instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
            }
        } finally {
            if (had) composer.locals.put(provided.getKey(), old); else composer.locals.remove(provided.getKey());
        }
    }

    /** Updater.set(setter, value) on the current node (no nodes here). */
    public static void z(Object setter, u_2 composer, Object value) {
    }

    /** Updater.set for the composite key hash. */
    public static void r(u_2 composer, int hash, Object setter) {
    }

    /** Updater.init-style call. */
    public static void w(u_2 composer, Object setter) {
    }
}
