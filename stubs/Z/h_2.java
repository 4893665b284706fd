// Stands in for a Function0 default-value lambda (obfuscated Z.h_2) for a composition local.
package Z;
public final class h_2 implements A0.a_2 {
    public final int kind;
    public h_2(int kind) { this.kind = kind; }
    @Override public Object a() { return null; }
}
