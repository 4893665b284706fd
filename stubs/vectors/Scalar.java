// Stand-in for androidx.compose.animation.core.AnimationVector1D (one float component).
package vectors;

public final class Scalar {
    public final float value;

    public Scalar(float value) {
        this.value = value;
    }
}
