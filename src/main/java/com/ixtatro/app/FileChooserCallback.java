// MainActivity's ActivityResultCallback lambda. Kind 3, the only one, delivers a picker
// result to MainActivity.
package com.ixtatro.app;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards an activity result to MainActivity by kind; only kind 3 is handled, and target must
 * then be that activity.
 */
public final class FileChooserCallback implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final Object target;

    public FileChooserCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult input) {
        if (kind == 3) {
            // The result goes on whatever its result code, so MainActivity.deliverFileResult has
            // to tell a cancelled pick from a real one.
            MainActivity.deliverFileResult((MainActivity) target, input);
            return;
        }
        // Any other kind throws, so a wrongly built callback cannot drop a result silently.
        throw new IllegalStateException("unknown FileChooserCallback kind " + kind);
    }
}
