// Stand-in for androidx.compose.ui.unit.Dp (a float length in density-independent pixels).
package units;

public final class Dimen {
    public final float value;

    public Dimen(float value) {
        this.value = value;
    }
}
