// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda(composer, key, tracked, block) factory).
package ax;

import runtime.Composer;
import runtime.ComposerImpl;

public final class l_2 {
    private l_2() {}

    /** Remembers one ComposableLambda per call site in the composer's slot, updating its block each time. */
    public static f_2 c(int key, Object block, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object slot = c.rememberedValue();
        f_2 lambda;
        if (slot instanceof f_2 && ((f_2) slot).key == key) {
            lambda = (f_2) slot;
            lambda.update(block);
        } else {
            lambda = new f_2(key, block);
            c.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
