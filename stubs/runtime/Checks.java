// Stands in for kotlin.jvm.internal.Intrinsics.checkNotNull, as MainActivity's signature check calls it.
package runtime;

public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
