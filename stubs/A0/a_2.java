// Stand-in for kotlin.jvm.functions.Function0 (zero-argument function, invoked as a()).
package A0;

public interface a_2 extends functions.Function0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
