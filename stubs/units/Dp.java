// Stand-in for androidx.compose.ui.unit.Dp (a float length in density-independent pixels).
package units;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
