// Stand-in for kotlin.jvm.functions.Function2 (two-argument function, invoked as e(x, y)); a Kotlin continuation passed in reaches e as an r0.d_2.
package A0;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) { return e(p0, p1 instanceof kotlin.coroutines.Continuation ? t0.i_2.adapt((kotlin.coroutines.Continuation<?>) p1) : p1); }
}
