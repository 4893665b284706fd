// Stand-in for kotlin.collections.EmptyList (the shared empty list is d).
package o0;

import java.util.List;

public final class s_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {}
}
