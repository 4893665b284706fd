// Stands in for androidx.activity.compose.BackHandler(enabled, onBack): while its group is
// composed, the activity's back press runs the latest onBack when enabled (BaseActivity.onBackPressed).
package activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackHandler {
    private BackHandler() {}

    /** The registered callback; the pass keeps enabled and onBack current. */
    static final class Callback {
        boolean enabled;
        Function0 onBack;
    }

    public static void show(boolean enabled, Function0 onBack, ap.o_2 composer) {
        ap.u_2 c = (ap.u_2) composer;
        Callback callback = c.remember(Callback::new);
        callback.enabled = enabled;
        callback.onBack = onBack;
        android.content.Context context = c.context();
        ap.k_2.c(callback, (Function1) scope -> {
            if (!(context instanceof BaseActivity)) return (ap.aj_2) () -> { };
            BaseActivity activity = (BaseActivity) context;
            activity.backCallbacks.add(callback);
            return (ap.aj_2) () -> activity.backCallbacks.remove(callback);
        }, c);
    }
}
