// Stand-in for androidx.compose.ui.Alignment / BiasAlignment (two-axis bias; TopStart is the one used).
package ui;

public final class Alignment {
    public static final Alignment TopStart = new Alignment(-1.0f, -1.0f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
