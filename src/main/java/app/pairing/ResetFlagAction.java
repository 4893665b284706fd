/*
 * Runs the wrapped action only when the integer flag already reads zero; otherwise it only sets
 * the flag back to zero. So with a flag of 2, the first call resets it and the second call runs
 * the action. Both index branches behave identically.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final int index;
    public final Function0 action;
    public final MutableState flag;

    public ResetFlagAction(Function0 function0, MutableState mutableState, int i) {
        this.index = i;
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                if (ScreensKt.getIntValue(this.flag) == 0) {
                    this.action.invoke();
                } else {
                    this.flag.setValue(0);
                }
                return Unit.INSTANCE;
            default:
                if (ScreensKt.getIntValue(this.flag) == 0) {
                    this.action.invoke();
                } else {
                    this.flag.setValue(0);
                }
                return Unit.INSTANCE;
        }
    }
}
