// Stand-in for androidx.compose.animation.core.TargetBasedAnimation (spec, converter, initial value, target value, initial velocity).
package animation;

public final class TargetBasedAnimation {
    public final AnimationSpec animationSpec;
    public final TwoWayConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public TargetBasedAnimation(AnimationSpec spec, TwoWayConverter converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = spec;
        this.typeConverter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    /** Linear value at playTimeMillis, clamped to the spec's duration. */
    public Object valueAt(long playTimeMillis) {
        float from = typeConverter.toVector(initialValue)[0];
        float to = typeConverter.toVector(targetValue)[0];
        int dur = animationSpec == null ? 0 : animationSpec.durationMillis;
        // The library eases by its spec and takes nanoseconds; this interpolates linearly in
        // milliseconds and ignores initialVelocity.
        float t = dur <= 0 ? 1f : Math.min(1f, Math.max(0f, playTimeMillis / (float) dur));
        return typeConverter.fromVector(new float[] {from + (to - from) * t});
    }
}
