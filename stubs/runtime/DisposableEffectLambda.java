// Stands in for a disposable-effect result lambda.
package runtime;
public final class DisposableEffectLambda {
    public final int kind; public final Object holder;
    public DisposableEffectLambda(int kind, Object holder) { this.kind = kind; this.holder = holder; }
}
