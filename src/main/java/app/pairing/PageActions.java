/*
 * The Web screen's leave action (showPage's pageActions): kind 0 closes the soft keyboard that the
 * page may have opened on the activity window, then returns screenState to Home.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActions implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState screenState;

    public PageActions(Context context, MutableState screenState, int kind) {
        this.kind = kind;
        this.context = context;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        InputMethodManager keyboard = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an activity has a window whose token the keyboard can be hidden from.
        if (keyboard != null && this.context instanceof Activity) {
            keyboard.hideSoftInputFromWindow(((Activity) this.context).getWindow().getDecorView().getWindowToken(), 0);
        }
        this.screenState.setValue(RelayScreen.Home);
        return Unit.INSTANCE;
    }
}
