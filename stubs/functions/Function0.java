// Stand-in for kotlin.jvm.functions.Function0 (zero-argument function).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
