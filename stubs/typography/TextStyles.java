// Stand-in for androidx.compose.ui.text.font.FontWeight constants (weight as an int, body = Normal 400).
package typography;

public final class TextStyles {
    public static final TextStyles body = new TextStyles(400);

    public final int weight;

    public TextStyles(int weight) {
        this.weight = weight;
    }
}
