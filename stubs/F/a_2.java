// Stands in for a disposable-effect result lambda (obfuscated F.a_2).
package F;
public final class a_2 {
    public final int kind; public final Object holder;
    public a_2(int kind, Object holder) { this.kind = kind; this.holder = holder; }
}
