// Stand-in for kotlin.collections.ArraysKt.joinToString on a byte array (empty separator).
package collections;

public final class ByteUtils {
    private ByteUtils() {}

    public static String join(byte[] bytes, kotlin.jvm.functions.Function1<Object, Object> transform) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(transform.invoke(b));
        }
        return sb.toString();
    }
}
