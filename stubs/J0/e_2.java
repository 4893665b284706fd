// Stand-in for kotlin.text.StringsKt (bc = isBlank).
package J0;

public final class e_2 {
    private e_2() {}

    public static boolean bc(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
