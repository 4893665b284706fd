// Stand-in for kotlin.NoWhenBranchMatchedException (the int argument is a decompiler marker).
package K0;

public final class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2(int unused) {
        super();
    }
}
