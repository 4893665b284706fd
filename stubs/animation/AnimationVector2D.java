// Stand-in for androidx.compose.animation.core.AnimationVector2D (two float components x, y).
package animation;

public final class AnimationVector2D {
    public final float x;
    public final float y;

    public AnimationVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
