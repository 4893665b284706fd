// Stand-in for androidx.compose.ui.unit.DpOffset (x and y float bits packed in a long).
package units;

public final class PackedVec {
    public final long packed;

    public PackedVec(long packed) {
        this.packed = packed;
    }
}
