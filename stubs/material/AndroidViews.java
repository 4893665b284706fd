// Stands in for androidx.compose.ui.viewinterop.AndroidView (hosts a view made once by a factory).
package material;

import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {}

    /** Makes the view once (remembered in a slot), updates it on every pass and emits it again. */
    public static void show(Function1 factory, Function1 update, ap.o_2 composer) {
        ap.u_2 c = (ap.u_2) composer;
        Object view = c.ap();
        if (view == ap.n_2.a) {
            android.content.Context context = c.context();
            if (context == null) return;
            view = factory.invoke(context);
            c.bj(view);
        }
        if (update != null) update.invoke(view);
        c.emit((android.view.View) view);
    }
}
