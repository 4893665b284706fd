// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData (the list of menu components, field a).
package ac;

import java.util.List;

public final class c_2 {
    public final List<b_2> a;

    public c_2(List<b_2> components) {
        this.a = components;
    }
}
