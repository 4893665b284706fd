// Stand-in for androidx.compose.animation.core.InfiniteTransition.animateFloat with an infiniteRepeatable(tween, Reverse, StartOffset) spec.
package animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class InfiniteAnimations {
    private InfiniteAnimations() {}

    private static final android.os.Handler FRAMES = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * A remembered child animation, the time its play started, and the frame clock its readers
     * follow: the pass reads it, and a frame (16 ms) later it is written, so the reading scope
     * runs again as long as it is composed.
     */
    private static final class Child {
        final TransitionAnimationState state = new TransitionAnimationState(null, null);
        final long start = android.os.SystemClock.uptimeMillis();
        final MutableState<Object> frame = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
        boolean pending;
    }

    /**
     * The value between initial and target at this pass's play time: the first offsetMillis hold
     * initial, then each spec duration runs towards target and back. Like the library, every
     * composition runs the side effect that retargets the state (BackHandlerAction kind 1); it
     * builds the animation when the endpoints are new.
     */
    public static float animateFloat(float initial, float target, AnimationSpec spec, long offsetMillis, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Child child = c.remember(Child::new);
        new app.pairing.BackHandlerAction(initial, child.state, target, spec, 1).invoke();
        child.frame.getValue();
        if (!child.pending) {
            child.pending = true;
            FRAMES.postDelayed(() -> { child.pending = false; child.frame.setValue(android.os.SystemClock.uptimeMillis()); }, 16);
        }
        long played = android.os.SystemClock.uptimeMillis() - child.start - offsetMillis;
        long period = 2L * Math.max(1, spec.durationMillis);
        long time = played < 0 ? 0 : played % period;
        child.state.value = child.state.animation.valueAt(Math.min(time, period - time));
        return ((Number) child.state.value).floatValue();
    }
}
