// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a measure policy for an arrangement).
package graphics;

public final class Layouts {
    private Layouts() {}

    public static Painter painter(runtime.ComposerImpl composer, Shape arrangement) {
        return new Painter(arrangement);
    }
}
