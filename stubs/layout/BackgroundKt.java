// Stand-in for androidx.compose.foundation.BackgroundKt.background (modifier with a background color element).
package layout;

import java.util.Collections;
import ui.Modifier;

public final class BackgroundKt {
    private BackgroundKt() {}

    public static Modifier background(Object color, Object composer, int flags) {
        return new Modifier.Element(Collections.singletonList(color));
    }
}
