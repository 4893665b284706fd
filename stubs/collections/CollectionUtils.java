// Stand-in for kotlin.collections.CollectionsKt (firstOrNull).
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
