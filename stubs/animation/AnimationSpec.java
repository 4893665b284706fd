// Stand-in for androidx.compose.animation.core.AnimationSpec (describes how a value animates; holds a duration in millis).
package animation;

public class AnimationSpec {
    public final int durationMillis;

    public AnimationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
