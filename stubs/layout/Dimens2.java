// Stand-in for androidx.compose.foundation.layout.Arrangement.Top (singleton vertical arrangement).
package layout;

public final class Dimens2 extends Spacing {
    public static final Spacing instance = new Dimens2();

    private Dimens2() {}
}
