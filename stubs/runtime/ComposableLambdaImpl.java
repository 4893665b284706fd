// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a keyed, restartable composable lambda, invoked with the
// composer and its changed flags; tracked or not, it forwards to its block).
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl implements Function2, Function3 {
    public final int key;
    private Object block;

    public ComposableLambdaImpl(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this(key, block);
    }

    /** Swaps the wrapped block (recomposition with a new lambda instance). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p0, Object composer, Object changed) {
        return ((Function3) block).invoke(p0, composer, changed);
    }
}
