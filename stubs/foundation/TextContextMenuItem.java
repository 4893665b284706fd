// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (labelled menu item with its click action).
package foundation;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, Function1 onClick) {
        super(key);
        this.label = label;
        this.onClick = onClick;
    }
}
