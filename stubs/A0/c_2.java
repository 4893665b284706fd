// Stand-in for kotlin.jvm.functions.Function1 (one-argument function, invoked as h(x)).
package A0;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p0);

    @Override
    default Object invoke(Object p0) { return h(p0); }
}
