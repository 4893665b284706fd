// Stands in for androidx.compose.runtime.ProvidableCompositionLocal (a = provides).
package ap;

import java.util.AbstractMap;
import java.util.Map;

public class cw_2 {
    private final Object defaultFactory;

    public cw_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value): the pair handed to k_2.a. */
    public Map.Entry<Object, Object> a(Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }

    Object defaultValue() {
        return defaultFactory instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke() : null;
    }
}
