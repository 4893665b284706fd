// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda(composer, key, tracked, block) factory).
package runtime;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    /** Remembers one ComposableLambdaImpl per call site in the composer's slot, updating its block each time. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object slot = c.rememberedValue();
        ComposableLambdaImpl lambda;
        if (slot instanceof ComposableLambdaImpl && ((ComposableLambdaImpl) slot).key == key) {
            lambda = (ComposableLambdaImpl) slot;
            lambda.update(block);
        } else {
            lambda = new ComposableLambdaImpl(key, block);
            c.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
