// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator (group separator entry).
package foundation;

public final class TextContextMenuSeparator extends TextContextMenuComponent {
    public static final TextContextMenuSeparator INSTANCE = new TextContextMenuSeparator();

    private TextContextMenuSeparator() {
        super("separator");
    }
}
