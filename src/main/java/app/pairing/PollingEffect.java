/*
 * Forwards index and delayMs to ScreensKt.ColoredSpacer. The composer flags come from
 * ComposerKt.updateChangedFlags(1), not from the incoming integer.
 */
package app.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;

public final class PollingEffect implements Function2 {
    public final long delayMs;
    public final int index;

    public PollingEffect(int index, int flags, long delayMs) {
        this.delayMs = delayMs;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = ComposerKt.updateChangedFlags(1);
        ScreensKt.ColoredSpacer(index, updatedFlags, delayMs, composer);
        return Unit.INSTANCE;
    }
}
