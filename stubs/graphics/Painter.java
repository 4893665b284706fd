// Stand-in for androidx.compose.ui.layout.MeasurePolicy (a column measure policy for an arrangement).
package graphics;

public final class Painter {
    public final Shape arrangement;

    public Painter(Shape arrangement) {
        this.arrangement = arrangement;
    }
}
