// Stand-in for kotlin.jvm.internal.Intrinsics (a = areEqual, e = checkNotNullParameter).
package B0;

public final class k_2 {
    private k_2() {}

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
