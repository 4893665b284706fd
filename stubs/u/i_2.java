// Stands in for androidx.compose.foundation.layout.BoxKt helpers: box measure policy.
package u;
public final class i_2 {
    public static cc.ac_2 d(Object alignment, boolean propagateMinConstraints) { return new cc.ac_2(); }
}
