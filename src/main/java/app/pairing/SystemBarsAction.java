/*
 * Zero-argument action whose invoke() runs one of three behaviours, picked by kind. Kind 0 sets the
 * system-bar icon appearance for the window behind a view. Kind 1 invokes a wrapped action when
 * flag is set. Any other kind sends unit to the channel an owner returns, again only when flag is
 * set. The View constructor always selects kind 0, while the general constructor lets callers pick
 * any kind, and target must then have the matching type.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import channels.ProducerScope;
import channels.SendChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarsAction implements Function0 {

    public final int kind;

    public final boolean flag;

    public final Object target;

    public SystemBarsAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = ((View) this.target).getContext();
                // A view whose context is not an Activity leaves every window untouched, but the
                // action still returns unit.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // The controller picks its implementation by the running API level.
                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        // Dark theme gets light bar icons, light theme gets dark ones
                        boolean z = !this.flag;
                        controller.setAppearanceLightStatusBars(z);
                        controller.setAppearanceLightNavigationBars(z);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.target;
                if (this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                ProducerScope owner = (ProducerScope) this.target;
                boolean z2 = this.flag;
                Unit unit = Unit.INSTANCE;
                if (z2) {
                    // If the owner returns no channel, the send is skipped without error.
                    SendChannel channel = owner.getChannel();
                    if (channel != null) {
                        channel.trySend(unit);
                    }
                }
                return unit;
        }
    }

    public SystemBarsAction(View view, boolean flag) {
        this.kind = 0;
        this.target = view;
        this.flag = flag;
    }
}
