// Stand-in for androidx.compose.animation.core.AnimationSpec (describes how a value animates; holds a duration in millis).
package n;

public class aa_2 {
    public final int durationMillis;

    public aa_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
