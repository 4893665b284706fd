// Stands in for a composable lambda holder (obfuscated ae.o_2) used by the theme.
package ae;
public final class o_2 {
    public final Object a, b, c; public final int kind;
    public o_2(int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; this.c = null; }
    public o_2(int kind, int mode, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; this.c = mode; }
}
