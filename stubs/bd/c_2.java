// Stand-in for androidx.compose.ui.Alignment / BiasAlignment (two-axis bias; d is Alignment.TopStart).
package bd;

public final class c_2 {
    public static final c_2 d = new c_2(-1.0f, -1.0f);

    public final float horizontalBias;
    public final float verticalBias;

    public c_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
