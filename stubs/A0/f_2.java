// Stand-in for kotlin.jvm.functions.Function3 (three-argument function, invoked as c(x, y, z)).
package A0;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) { return c(p0, p1, p2); }
}
