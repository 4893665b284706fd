// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData (the list of menu components).
package foundation;

import java.util.List;

public final class TextContextMenuData {
    public final List<TextContextMenuComponent> components;

    public TextContextMenuData(List<TextContextMenuComponent> components) {
        this.components = components;
    }
}
