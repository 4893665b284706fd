// Stand-in for androidx.compose.ui.geometry.Offset (x and y float bits packed in a long).
package geometry;

public final class PackedFloats {
    public final long packed;

    public PackedFloats(long packed) {
        this.packed = packed;
    }
}
