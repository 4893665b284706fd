// The app's own synthetic lambda (an ActivityResultCallback) that the build merged into package
// activity; not a library class, so it lives with the app code. Kind 3 delivers a picker result to
// MainActivity.
package activity;

import com.ixtatro.app.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import result.ProgressTask;

public final class ContentFactory implements Function1 {
    private final int kind;
    private final Object target;

    public ContentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 3) {
            MainActivity.deliverFileResult((MainActivity) target, (ProgressTask) input);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown ContentFactory kind " + kind);
    }
}
