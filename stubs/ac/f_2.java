// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator (group separator entry).
package ac;

public final class f_2 extends b_2 {
    public static final f_2 d = new f_2();

    private f_2() {
        super("separator");
    }
}
