/*
 * Each time it runs, it flips one boolean flag, sets a second flag to false and adds one to an
 * integer counter, in that order. Both index branches do exactly the same thing.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final int index;
    public final MutableState flag;
    public final MutableState resetFlag;
    public final MutableIntState counter;

    public ToggleAction(MutableState mutableState, MutableState mutableState2, MutableIntState intState, int i) {
        this.index = i;
        this.flag = mutableState;
        this.resetFlag = mutableState2;
        this.counter = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MutableState mutableState = this.flag;
                // The flag must already hold a Boolean, because a null would fail when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.resetFlag.setValue(Boolean.FALSE);
                MutableIntState counterState = this.counter;
                // The counter rises by one per call, so 3 becomes 4. Two toggles that bring the
                // flag back to its starting value still leave the counter two higher.
                counterState.setIntValue(counterState.getIntValue() + 1);
                break;
            default:
                MutableState mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.resetFlag.setValue(Boolean.FALSE);
                MutableIntState counterState2 = this.counter;
                counterState2.setIntValue(counterState2.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
