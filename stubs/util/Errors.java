// Stands in for Intrinsics-style error reporting; it reports nothing (the callers throw right after it).
package util;
public final class Errors {
    public static void report(String message) { }
}
