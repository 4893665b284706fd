// Stand-in for androidx.compose.ui.unit.IntSize (width high 32 bits, height low 32 bits, packed in a long).
package units;

public final class IntPacked {
    public final long packed;

    public IntPacked(long packed) {
        this.packed = packed;
    }
}
