/*
 * Renders one of three buttons through ButtonKt.TextButton, chosen by kind. Each button's action is built
 * once, only when composer.rememberedValue() returns Composer.Companion.getEmpty(), and then reused. When composer.shouldExecute returns false,
 * only composer.skipToGroupEnd() runs.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.ButtonKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class BottomActions implements Function2 {

    public final MutableState screenState;
    public final MutableState state;

    public BottomActions(MutableState state, MutableState screenState, int kind) {
        this.kind = kind;
        this.state = state;
        this.screenState = screenState;
    }

    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // Flags 2 gives (2 & 3) == 2, so shouldRun is false; any other low-two-bit value gives
        // true.
        boolean shouldRun = (changedFlags & 3) != 2;
        switch (kind) {
            case 0:
                if (!composer.shouldExecute(changedFlags & 1, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                else
                {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty())
                    {
                        // ViewActions kind 0 calls setDirty(state, false) and then navigates
                        // screenState to Settings.
                        remembered = new ViewActions(state, screenState, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, ScreensKt.settingsButtonContent, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 1:
                if (!composer.shouldExecute(changedFlags & 1, shouldRun)) {
                    composer.skipToGroupEnd();
                }
                else
                {
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty())
                    {
                        // The action captures state, but the third argument depends on
                        // screenState. When readFlag(screenState) is true, false is passed there.
                        remembered2 = new StateActions(state, 3);
                        composer.updateRememberedValue(remembered2);
                    }

                    ButtonKt.TextButton((Function0) remembered2, null, !ScreensKt.readFlag(screenState), null, null, null, ScreensKt.primaryButtonContent, composer, 805306374, 506);
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty())
                    {
                        remembered3 = new StateActions(state, 4);
                        composer.updateRememberedValue(remembered3);
                    }

                    // Same shape as kind 1, with getFlagState instead of readFlag and
                    // secondaryButtonContent as the label.
                    ButtonKt.TextButton((Function0) remembered3, null, !ScreensKt.getFlagState(screenState), null, null, null, ScreensKt.secondaryButtonContent, composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
