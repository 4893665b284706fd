// Stand-in for androidx.compose.foundation.layout.SizeKt.height-style helper: a modifier holding a shape and a dp size.
package layout;

import java.util.Arrays;

public final class Dimens {
    private Dimens() {}

    public static Modifier withShape(Object shape, int dp) {
        return new Modifier(Arrays.asList(shape, dp));
    }
}
