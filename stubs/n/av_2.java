// Stand-in for androidx.compose.animation.core.TargetBasedAnimation (spec, converter, initial value, target value, initial velocity).
package n;

public final class av_2 {
    public final aa_2 a;
    public final d_2 b;
    public final Object c;
    public final Object d;
    public final Object e;

    public av_2(aa_2 spec, d_2 converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.a = spec;
        this.b = converter;
        this.c = initialValue;
        this.d = targetValue;
        this.e = initialVelocity;
    }

    /** Linear value at playTimeMillis, clamped to the spec's duration. */
    public Object valueAt(long playTimeMillis) {
        float from = b.toVector(c)[0];
        float to = b.toVector(d)[0];
        int dur = a == null ? 0 : a.durationMillis;
        float t = dur <= 0 ? 1f : Math.min(1f, Math.max(0f, playTimeMillis / (float) dur));
        return b.fromVector(new float[] {from + (to - from) * t});
    }
}
