// Stand-in for androidx.compose.ui.unit.IntSize (width high 32 bits, height low 32 bits, packed in a long).
package units;

public final class IntSize {
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }
}
