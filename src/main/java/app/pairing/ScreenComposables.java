/*
 * Reads of the update download's busy flag for the two download buttons and their FeedbackAction
 * guards: isBusy for kind 0 and isRunning for kind 1. Both read the holder as a Boolean.
 */
package app.pairing;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static final boolean isBusy(ap.bc_2 busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }

    public static final boolean isRunning(ap.bc_2 busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }
}
