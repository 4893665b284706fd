// Stands in for androidx.activity.compose.BackHandler(enabled, onBack): while its group is
// composed, the activity's back press runs the latest onBack when enabled (a callback on the
// ComponentActivity's OnBackPressedDispatcher, added with the activity's lifecycle).
package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.DisposableEffectResult;

public final class BackHandler {
    private BackHandler() {}

    /** The registered callback; the pass keeps enabled and onBack current. */
    static final class Callback extends OnBackPressedCallback {
        Function0 onBack;

        Callback() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }

    public static void show(boolean enabled, Function0 onBack, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Callback callback = c.remember(Callback::new);
        callback.setEnabled(enabled);
        callback.onBack = onBack;
        android.content.Context context = c.context();
        ComposerKt.DisposableEffect(callback, (Function1) scope -> {
            if (!(context instanceof ComponentActivity)) return (DisposableEffectResult) () -> { };
            ComponentActivity activity = (ComponentActivity) context;
            activity.getOnBackPressedDispatcher().addCallback(activity, callback);
            return (DisposableEffectResult) () -> callback.remove();
        }, c);
    }
}
