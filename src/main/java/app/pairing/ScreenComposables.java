/*
 * Reads of the update download's busy flag for the two download buttons and their FeedbackAction
 * guards: isBusy for kind 0 and isRunning for kind 1. Both read the holder as a Boolean.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static final boolean isBusy(MutableState busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }

    public static final boolean isRunning(MutableState busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }
}
