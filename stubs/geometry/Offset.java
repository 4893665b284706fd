// Stand-in for androidx.compose.ui.geometry.Offset (x and y float bits packed in a long).
package geometry;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
