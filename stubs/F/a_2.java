// Stands in for a disposable-effect result lambda.
package F;
public final class a_2 {
    public final int kind; public final Object holder;
    public a_2(int kind, Object holder) { this.kind = kind; this.holder = holder; }
}
