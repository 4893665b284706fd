// The app's own synthetic lambda (an ActivityResultCallback) that the build merged into package
// activity; not a library class, so it lives with the app code. Kind 3 delivers a picker result to
// MainActivity.
package activity;

import com.ixtatro.app.MainActivity;
import functions.Consumer;
import kotlin.Unit;
import result.ProgressTask;

public final class ContentFactory implements Consumer {
    private final int kind;
    private final Object target;

    public ContentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object convert(Object input) {
        if (kind == 3) {
            MainActivity.deliverFileResult((MainActivity) target, (ProgressTask) input);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown ContentFactory kind " + kind);
    }
}
