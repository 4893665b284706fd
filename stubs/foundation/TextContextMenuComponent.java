// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent (base of context-menu entries).
package foundation;

public abstract class TextContextMenuComponent {
    /** Key identifying the entry. */
    public final Object key;

    protected TextContextMenuComponent(Object key) {
        this.key = key;
    }
}
