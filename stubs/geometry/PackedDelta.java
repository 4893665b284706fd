// Stand-in for androidx.compose.ui.geometry.Size (width and height float bits packed in a long).
package geometry;

public final class PackedDelta {
    public final long packed;

    public PackedDelta(long packed) {
        this.packed = packed;
    }
}
