// Stand-in for kotlin.jvm.functions.Function1 (one-argument function, here named convert).
package functions;

public interface Consumer extends kotlin.jvm.functions.Function1<Object, Object> {
    Object convert(Object input);

    @Override
    default Object invoke(Object input) { return convert(input); }
}
