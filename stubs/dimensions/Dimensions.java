// Stand-in for androidx.compose.ui.unit.Dp construction (int.dp: a float length).
package dimensions;

public final class Dimensions {
    private Dimensions() {}

    public static float dp(int value) {
        return (float) value;
    }
}
