// Stands in for androidx.compose.foundation.layout.BoxKt helpers: box measure policy.
package layout;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return new MeasurePolicy(); }
}
