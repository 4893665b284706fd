// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated t0.i_2).
package t0;
public abstract class i_2 implements r0.d_2 {
    public final int arity;
    public final r0.d_2 completion;
    public i_2(int arity, r0.d_2 completion) { this.arity = arity; this.completion = completion; }
    public abstract r0.d_2 o(Object value, r0.d_2 completion);
    public abstract Object q(Object result);
    @Override public kotlin.coroutines.CoroutineContext getContext() {
        return completion != null ? completion.getContext() : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
    @Override public void resumeWith(Object result) { q(result); }
}
