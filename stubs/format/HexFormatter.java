// Stand-in for a Kotlin lambda class (byte -> two-digit lowercase hex), used with joinToString.
package format;

public final class HexFormatter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public HexFormatter(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).byteValue());
    }
}
