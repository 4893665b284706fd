// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver / SemanticsConfiguration (key to value map).
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyReceiver {
    public final Map<SemanticsPropertyKey, Object> values = new LinkedHashMap<>();

    public void put(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }

    public Object get(SemanticsPropertyKey key) {
        return values.get(key);
    }

    /** Modifier.semantics on a view: runs properties on a fresh receiver and gives the view the description they set. */
    public static void semantics(android.view.View view, Function1 properties) {
        SemanticsPropertyReceiver writer = new SemanticsPropertyReceiver();
        properties.invoke(writer);
        Object description = writer.get(SemanticsProperties.ContentDescription);
        if (description instanceof java.util.List) view.setContentDescription(String.valueOf(((java.util.List<?>) description).get(0)));
    }
}
