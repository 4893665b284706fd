// Stand-in for kotlin.jvm.functions.Function1 (one-argument function, invoked as h(x)); a Kotlin continuation passed in reaches h as an r0.d_2.
package A0;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p0);

    @Override
    default Object invoke(Object p0) { return h(p0 instanceof kotlin.coroutines.Continuation ? t0.i_2.adapt((kotlin.coroutines.Continuation<?>) p0) : p0); }
}
