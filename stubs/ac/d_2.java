// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (labelled menu item; b = label, c = click action).
package ac;

public final class d_2 extends b_2 {
    public final String b;
    public final A0.c_2 c;

    public d_2(Object key, String label, A0.c_2 onClick) {
        super(key);
        this.b = label;
        this.c = onClick;
    }
}
