// Stand-in for androidx.compose.ui.unit.DpOffset (x and y float bits packed in a long).
package units;

public final class DpOffset {
    public final long packed;

    public DpOffset(long packed) {
        this.packed = packed;
    }
}
