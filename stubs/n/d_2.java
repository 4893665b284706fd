// Stand-in for androidx.compose.animation.core.VectorConvertersKt (TwoWayConverter constants; j = Float converter).
package n;

public final class d_2 {
    /** Float.VectorConverter: a float maps to a one-element vector. */
    public static final d_2 j = new d_2();

    private d_2() {}

    public float[] toVector(Object value) {
        return new float[] {((Number) value).floatValue()};
    }

    public Object fromVector(float[] vector) {
        return vector[0];
    }
}
