// Stands in for androidx.compose.runtime.CompositionLocalMap (current locals of a composer).
package runtime;

import java.util.Map;

public class Context2 {
    final Map<Object, Object> values;

    Context2(Map<Object, Object> values) {
        this.values = values;
    }
}
