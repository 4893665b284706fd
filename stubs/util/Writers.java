// Stand-in for a semantics value factory (text = wrap a string as a semantics text value).
package util;

public final class Writers {
    private Writers() {}

    public static Object text(String value) {
        return java.util.Collections.singletonList(value);
    }
}
