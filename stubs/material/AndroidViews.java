// Stands in for androidx.compose.ui.viewinterop.AndroidView (hosts a view made once by a factory).
package material;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public final class AndroidViews {
    private AndroidViews() {}

    /** Makes the view once (remembered in a slot), updates it on every pass and emits it again. */
    public static void show(Function1 factory, Function1 update, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object view = c.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            android.content.Context context = c.context();
            if (context == null) return;
            view = factory.invoke(context);
            c.updateRememberedValue(view);
        }
        if (update != null) update.invoke(view);
        c.emit((android.view.View) view);
    }
}
