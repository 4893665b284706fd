// Stand-in for androidx.compose.runtime.internal.ComposableLambda (a restartable composable lambda, invoked as e(composer, changed)).
package ax;

public final class f_2 implements A0.e_2, A0.f_2 {
    public final int key;
    private Object block;

    public f_2(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Swaps the wrapped block (recomposition with a new lambda instance). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return ((A0.e_2) block).e(composer, changed);
    }

    @Override
    public Object c(Object p0, Object composer, Object changed) {
        return ((A0.f_2) block).c(p0, composer, changed);
    }
}
