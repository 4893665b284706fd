// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (Top, the arrangement used).
package layout;

public final class Arrangement {
    public static final Arrangement Top = new Arrangement();

    private Arrangement() {}
}
