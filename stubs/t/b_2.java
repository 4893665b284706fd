// Stands in for kotlin.jvm.internal.Intrinsics-style error reporting.
package t;
public final class b_2 {
    public static void d(String message) { }
}
