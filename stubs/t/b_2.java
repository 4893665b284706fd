// Stands in for kotlin.jvm.internal.Intrinsics-style error reporting (obfuscated t.b_2).
package t;
public final class b_2 {
    public static void d(String message) { }
}
