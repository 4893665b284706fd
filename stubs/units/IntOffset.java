// Stand-in for androidx.compose.ui.unit.IntOffset (x high 32 bits, y low 32 bits, packed in a long).
package units;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }
}
