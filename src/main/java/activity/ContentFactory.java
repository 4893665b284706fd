// MainActivity's ActivityResultCallback lambda, in package activity. Kind 3, the only one, delivers a picker
// result to MainActivity.
package activity;

import com.ixtatro.app.MainActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContentFactory implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final Object target;

    public ContentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult input) {
        if (kind == 3) {
            MainActivity.deliverFileResult((MainActivity) target, input);
            return;
        }
        throw new IllegalStateException("unknown ContentFactory kind " + kind);
    }
}
