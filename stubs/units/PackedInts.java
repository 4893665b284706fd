// Stand-in for androidx.compose.ui.unit.IntOffset (x high 32 bits, y low 32 bits, packed in a long).
package units;

public final class PackedInts {
    public final long packed;

    public PackedInts(long packed) {
        this.packed = packed;
    }
}
