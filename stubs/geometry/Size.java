// Stand-in for androidx.compose.ui.geometry.Size (width and height float bits packed in a long).
package geometry;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }
}
