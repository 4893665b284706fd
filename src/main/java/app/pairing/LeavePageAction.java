// The Web screen's leave action: showPage's onLeave, run by BackHandlerAction once
// no dialog, error or page history is left. Kind 3 leaves the same way as PageActions kind 0.
// offlineState is carried as ScreenContent passes it; kind 3 does not read it.
package app.pairing;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LeavePageAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState offlineState;
    public final MutableState screenState;

    public LeavePageAction(Context context, MutableState offlineState, MutableState screenState, int kind) {
        this.kind = kind;
        this.context = context;
        this.offlineState = offlineState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        return new app.pairing.PageActions(this.context, this.screenState, 0).invoke();
    }
}
