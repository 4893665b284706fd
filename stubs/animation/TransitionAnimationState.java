// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (current animation endpoints, animation and flags).
package animation;

import androidx.compose.runtime.State;

public final class TransitionAnimationState implements State<Object> {
    /** Holder of the observable "running" flag. */
    public static final class Running {
        public final androidx.compose.runtime.MutableState<Object> state =
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Initial value of the stored pair. */
    public Object initialValue;
    /** Target value of the stored pair. */
    public Object targetValue;
    /** The animation built from initialValue and targetValue. */
    public TargetBasedAnimation animation;
    /** Finished flag. */
    public boolean isFinished;
    /** Needs-reset flag. */
    public boolean needsReset;
    public final Running running = new Running();

    public TransitionAnimationState(Object initial, Object target) {
        this.initialValue = initial;
        this.targetValue = target;
        this.value = initial;
    }

    /** Current animated value. */
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }
}
