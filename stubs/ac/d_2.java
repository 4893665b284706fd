// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (labelled menu item; b = label, c = click action).
package ac;

import kotlin.jvm.functions.Function1;

public final class d_2 extends b_2 {
    public final String b;
    public final Function1 c;

    public d_2(Object key, String label, Function1 onClick) {
        super(key);
        this.b = label;
        this.c = onClick;
    }
}
