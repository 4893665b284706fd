// Stand-in for kotlin.collections.ArraysKt (be = array to list).
package o0;

import java.util.List;

public final class k_2 {
    private k_2() {}

    public static List be(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
