/*
 * Implements one no-argument function over a single state holder, with the behavior fixed by kind
 * at construction. Kinds 0 to 2 read a required LayoutCoordinates value. Kinds 3 to 24 write a fixed value
 * and return Unit.INSTANCE. Every other kind reads the holder as a Boolean.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import layout.LayoutCoordinates;
import util.Errors;

/// Merged no-argument lambdas over one state holder; `kind` selects the body.
public final class StateActions implements Function0 {
    public final int kind;
    public final MutableState stateHolder;

    public StateActions(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // A null value is reported through Errors.report and then NoWhenBranchMatchedException is thrown, so these kinds
            // never return null. A non-null value of another type throws ClassCastException.
            case 0: case 1: case 2: {
                LayoutCoordinates state = (LayoutCoordinates) stateHolder.getValue();
                if (state == null) {
                    Errors.report("Required value was null.");
                    throw new NoWhenBranchMatchedException();
                }
                return state;
            }
            case 3: {
                // Kinds 3, 5, 6, 23 and 24 clear a flag through ScreensKt helpers rather
                // than by calling setValue directly.
                app.pairing.ScreensKt.setFlag2(stateHolder, false);
                return Unit.INSTANCE;
            }
            case 4: {
                // Unlike kinds 5 and 6, this kind writes Boolean.FALSE straight to the holder.
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                app.pairing.ScreensKt.writeBoolState(stateHolder, false);
                return Unit.INSTANCE;
            }
            case 6: {
                app.pairing.ScreensKt.writeBoolState(stateHolder, false);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7, 12, 14, 15, 16 and 21 select RelayScreen.Home; 8 selects Feedback and 9
                // selects Help; 10, 11, 13 and 17 select Settings.
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 8: {
                stateHolder.setValue(app.pairing.RelayScreen.Feedback);
                return Unit.INSTANCE;
            }
            case 9: {
                stateHolder.setValue(app.pairing.RelayScreen.Help);
                return Unit.INSTANCE;
            }
            case 10: {
                stateHolder.setValue(app.pairing.RelayScreen.Settings);
                return Unit.INSTANCE;
            }
            case 11: {
                stateHolder.setValue(app.pairing.RelayScreen.Settings);
                return Unit.INSTANCE;
            }
            case 12: {
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 13: {
                stateHolder.setValue(app.pairing.RelayScreen.Settings);
                return Unit.INSTANCE;
            }
            case 14: {
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 15: {
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 16: {
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 17: {
                stateHolder.setValue(app.pairing.RelayScreen.Settings);
                return Unit.INSTANCE;
            }
            case 18: {
                // Kinds 18, 19 and 20 store the boxed integers 1, 2 and 3 respectively.
                Integer selected = 1;
                stateHolder.setValue(selected);
                return Unit.INSTANCE;
            }
            case 19: {
                Integer selected = 2;
                stateHolder.setValue(selected);
                return Unit.INSTANCE;
            }
            case 20: {
                Integer selected = 3;
                stateHolder.setValue(selected);
                return Unit.INSTANCE;
            }
            case 21: {
                stateHolder.setValue(app.pairing.RelayScreen.Home);
                return Unit.INSTANCE;
            }
            case 22: {
                stateHolder.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            case 23: {
                app.pairing.ScreensKt.setFlag3(stateHolder, false);
                return Unit.INSTANCE;
            }
            case 24: {
                app.pairing.ScreensKt.setFlag3(stateHolder, false);
                return Unit.INSTANCE;
            }
            // Reached for kind 25 and above or any negative kind. A null value is returned as is,
            // and a non-Boolean value throws ClassCastException.
            default: {
                Boolean text = (Boolean) stateHolder.getValue();
                return text;
            }
        }
    }
}
