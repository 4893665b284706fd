/*
 * Reads of the update download's busy flag for the two download buttons and their FeedbackAction
 * guards, kinds 0 and 1 alike: isBusy reads the holder as a Boolean.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static final boolean isBusy(MutableState busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }
}
