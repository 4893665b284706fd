// Stand-in for androidx.compose.foundation.BackgroundKt.background (modifier with a background color element).
package layout;

import java.util.Collections;

public final class ModifierKt {
    private ModifierKt() {}

    public static Modifier background(Object color, Object composer, int flags) {
        return new Modifier(Collections.singletonList(color));
    }
}
