/*
 * A suspendable two-argument block that takes an integer and writes it into the callback state.
 * Calling invoke builds a fresh instance through create, which copies the integer into that
 * instance's index field, and then runs invokeSuspend on it. invokeSuspend passes the incoming
 * result to ResultKt.throwOnFailure and only afterwards calls setIntValue with the stored index.
 * The mode is copied into each new instance, but both modes perform the same steps.
 */
package app.pairing;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final int mode;
    public final MutableIntState callback;

    public IndexCoroutine(MutableIntState state, Continuation continuation, int i) {
        // The arity 2 given to the superclass matches the two arguments that invoke accepts: the
        // integer and the continuation.
        super(2, continuation);
        this.mode = i;
        this.callback = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                return ((IndexCoroutine) create(((Number) p0).intValue(), (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((IndexCoroutine) create(((Number) p0).intValue(), (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                IndexCoroutine coroutine = new IndexCoroutine(this.callback, continuation, 0);
                coroutine.index = ((Number) obj).intValue();
                return coroutine;
            default:
                IndexCoroutine coroutine2 = new IndexCoroutine(this.callback, continuation, 1);
                coroutine2.index = ((Number) obj).intValue();
                return coroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.mode) {
            case 0:
                int i = this.index;
                ResultKt.throwOnFailure($result);
                this.callback.setIntValue(i);
                return Unit.INSTANCE;
            default:
                int i2 = this.index;
                ResultKt.throwOnFailure($result);
                this.callback.setIntValue(i2);
                return Unit.INSTANCE;
        }
    }
}
