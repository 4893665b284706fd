// Stand-in for kotlin.text.StringsKt helpers (isEmpty = isNullOrEmpty, truncate = take).
package strings;

public final class TextUtils {
    private TextUtils() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String truncate(int maxLength, String text) {
        return kotlin.text.StringsKt.take(text, maxLength);
    }
}
