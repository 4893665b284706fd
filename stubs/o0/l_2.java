// Stand-in for kotlin.collections.CollectionsKt (bo = plus element, bg = first, br = toList).
package o0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class l_2 {
    private l_2() {}

    public static ArrayList bo(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static Object bg(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static List br(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
