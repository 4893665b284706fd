// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (current animation endpoints, animation and flags).
package n;

import androidx.compose.runtime.State;

public final class ab_2 implements State<Object> {
    /** Holder of the observable "running" flag (field b). */
    public static final class Running {
        public final androidx.compose.runtime.MutableState<Object> b =
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Initial value of the stored pair. */
    public Object d;
    /** Target value of the stored pair. */
    public Object e;
    /** The animation built from d and e. */
    public av_2 g;
    /** Finished flag. */
    public boolean h;
    /** Needs-reset flag. */
    public boolean i;
    public final Running k = new Running();

    public ab_2(Object initial, Object target) {
        this.d = initial;
        this.e = target;
        this.value = initial;
    }

    /** Current animated value. */
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }
}
