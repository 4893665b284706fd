// Stand-in for kotlin.jvm.functions.Function2 (two-argument function, invoked as e(x, y)).
package A0;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) { return e(p0, p1); }
}
