// Stand-in for androidx.compose.animation.core.AnimationVector4D (four float components, edge order).
package animation;

public final class AnimationVector4D {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public AnimationVector4D(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
