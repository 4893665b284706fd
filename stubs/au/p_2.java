// Stand-in for Kotlin stdlib helpers (ah = listOf(element), w = createFailure, ax = throwOnFailure).
package au;

import java.util.List;

public final class p_2 {
    private p_2() {}

    public static List ah(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static Object w(Throwable exception) {
        return new n0.h_2(exception);
    }

    public static void ax(Object result) {
        if (result instanceof n0.h_2) {
            p_2.<RuntimeException>rethrow(((n0.h_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
