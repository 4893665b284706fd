// Stands in for androidx.compose.runtime.CompositionLocalMap (current locals of a composer).
package runtime;

import java.util.Map;

public class CompositionLocalMap {
    final Map<Object, Object> values;

    CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
