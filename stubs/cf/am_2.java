// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration (a) and LocalView (f).
package cf;
public final class am_2 {
    public static final Object a = new Object();
    public static final Object f = new Object();
}
