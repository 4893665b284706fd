/*
 * Each time it runs, it flips one boolean flag, sets a second flag to false and adds one to an
 * integer counter, in that order. Both index branches do exactly the same thing.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import ap.bc_2;
import ap.bj_2;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final int index;
    public final bc_2 flag;
    public final bc_2 resetFlag;
    public final bj_2 counter;

    public ToggleAction(bc_2 mutableState, bc_2 mutableState2, bj_2 intState, int i) {
        this.index = i;
        this.flag = mutableState;
        this.resetFlag = mutableState2;
        this.counter = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                bc_2 mutableState = this.flag;
                // The flag must already hold a Boolean, because a null would fail when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.resetFlag.setValue(Boolean.FALSE);
                bj_2 counterState = this.counter;
                // The counter rises by one per call, so 3 becomes 4. Two toggles that bring the
                // flag back to its starting value still leave the counter two higher.
                counterState.h(counterState.g() + 1);
                break;
            default:
                bc_2 mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.resetFlag.setValue(Boolean.FALSE);
                bj_2 counterState2 = this.counter;
                counterState2.h(counterState2.g() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
