// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent (base of context-menu entries).
package ac;

public abstract class b_2 {
    /** Key identifying the entry. */
    public final Object a;

    protected b_2(Object key) {
        this.a = key;
    }
}
