// Stand-in for kotlin.jvm.functions.Function2 (two-argument function, here named renderContent).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object renderContent(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) { return renderContent(p0, p1); }
}
