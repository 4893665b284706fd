// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (the Top arrangement instance).
package graphics;

public final class Shape {
    public static final Shape instance = new Shape();

    private Shape() {}
}
