// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver / SemanticsConfiguration (key to value map).
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Writer {
    public final Map<Key, Object> values = new LinkedHashMap<>();

    public void put(Key key, Object value) {
        values.put(key, value);
    }

    public Object get(Key key) {
        return values.get(key);
    }
}
