// Stand-in for kotlinx.coroutines builders (p = launch, d = coroutineScope), delegating to kotlinx.
package K0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class z_2 {
    private z_2() {}

    /** launch(scope, context, start, block); mask bit 1 = default context, bit 2 = default start. */
    public static Job p(w_2 scope, CoroutineContext context, A0.e_2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** coroutineScope(block) with an explicit continuation. */
    @SuppressWarnings("unchecked")
    public static Object d(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }
}
