// Stands in for kotlin.jvm.internal.Intrinsics-style error reporting.
package util;
public final class Errors {
    public static void report(String message) { }
}
