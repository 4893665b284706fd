// Stand-in for kotlin.text.StringsKt (isBlank, indexOf$default).
package text;

public final class TextUtils {
    private TextUtils() {}

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** indexOf$default(s, other, startIndex, mask): ignoreCase is false (mask bit 2 means "use default"). */
    public static int indexOf(CharSequence s, String other, int startIndex, int mask) {
        return s.toString().indexOf(other, Math.max(startIndex, 0));
    }
}
