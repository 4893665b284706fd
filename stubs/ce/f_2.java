// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: node constructor and setters.
package ce;
public final class f_2 {
    public static final y_2 b = new y_2();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
    public static final Object g = new Object();
}
