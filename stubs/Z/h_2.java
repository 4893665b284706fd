// Stands in for a Function0 default-value lambda for a composition local.
package Z;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    public final int kind;
    public h_2(int kind) { this.kind = kind; }
    @Override public Object invoke() { return null; }
}
