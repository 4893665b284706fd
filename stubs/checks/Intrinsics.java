// Stand-in for kotlin.jvm.internal.Intrinsics (parameter null checks).
package checks;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
