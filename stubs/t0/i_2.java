// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated t0.i_2): extends the real one, create -> o, invokeSuspend -> q.
package t0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements r0.d_2 {
    public i_2(int arity, r0.d_2 completion) { super(arity, completion); }
    public abstract r0.d_2 o(Object value, r0.d_2 completion);
    public abstract Object q(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) { return o(value, adapt(completion)); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Continuation completion) { return o(null, adapt(completion)); }

    @Override
    protected Object invokeSuspend(Object result) { return q(result); }

    /** The continuation as an r0.d_2 (itself when it is one, else a wrapper handing on to it). */
    @SuppressWarnings("unchecked")
    public static r0.d_2 adapt(Continuation<?> completion) {
        if (completion == null || completion instanceof r0.d_2) return (r0.d_2) completion;
        Continuation<Object> c = (Continuation<Object>) completion;
        return new r0.d_2() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
