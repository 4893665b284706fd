/*
 * Rebuilds a screen that takes only a callback: kind 0 calls pluginGuideScreen and any other kind
 * calls FeedbackContent, each with onRetry. The composer flags are always ComposerKt.updateChangedFlags(7); the
 * incoming integer is read but not used.
 */
package app.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;

public final class RetryEffect implements Function2 {
    public final int kind;
    public final Function0 onRetry;

    public RetryEffect(Function0 onRetry, int flags, int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int updatedFlags = ComposerKt.updateChangedFlags(7);
                ScreensKt.pluginGuideScreen(onRetry, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = ComposerKt.updateChangedFlags(7);
                ScreensKt.FeedbackContent(onRetry, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
