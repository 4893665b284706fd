// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (keyed wrapper of a composable lambda).
package lambdas;

public final class ComposableLambda {
    public final int key;
    public final Object block;

    private ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    public static ComposableLambda composable(int key, Object block, Object composer) {
        return new ComposableLambda(key, block);
    }
}
