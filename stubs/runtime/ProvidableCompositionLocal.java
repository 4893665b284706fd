// Stands in for androidx.compose.runtime.ProvidableCompositionLocal.
package runtime;

import java.util.AbstractMap;
import java.util.Map;

public class ProvidableCompositionLocal extends CompositionLocal {
    private final Object defaultFactory;

    public ProvidableCompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The pair handed to CompositionLocalProvider (ComposerKt.CompositionLocalProvider). */
    public Map.Entry<Object, Object> provides(Object value) {
        // Gives a plain map entry here, whereas Compose's provides returns a ProvidedValue.
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }

    Object defaultValue() {
        return defaultFactory instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke() : null;
    }
}
