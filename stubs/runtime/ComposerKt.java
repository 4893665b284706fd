// Stands in for androidx.compose.runtime.Updater set calls and CompositionLocalMap.read.
package runtime;

public final class ComposerKt {
    private ComposerKt() {}

    /** Updater.set: applies value to the current node through the setter key (no nodes here). */
    public static void set(Object setter, ComposerImpl composer, Object value) {
    }

    /** Updater.set for the composite key hash. */
    public static void setInt(ComposerImpl composer, int value, Object setter) {
    }

    /** Updater.init-style call with no value. */
    public static void setBool(ComposerImpl composer, Object setter) {
    }

    /** CompositionLocalMap.read: the value provided for local, or null. */
    public static Object read(CompositionLocalMap context, Object local) {
        return context.values.get(local);
    }
}
