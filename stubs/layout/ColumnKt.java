// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a measure policy for an arrangement).
package layout;

public final class ColumnKt {
    private ColumnKt() {}

    public static MeasurePolicy columnMeasurePolicy(runtime.ComposerImpl composer, Arrangement arrangement) {
        return new MeasurePolicy();
    }
}
