// Stands in for a Function0 default-value lambda for a composition local.
package runtime;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefault implements Function0 {
    public final int kind;
    public CompositionLocalDefault(int kind) { this.kind = kind; }
    @Override public Object invoke() { return null; }
}
