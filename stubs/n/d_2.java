// Stand-in for androidx.compose.animation.core.VectorConvertersKt (TwoWayConverter constants; j = Float converter, whose two directions are the app's merged lambdas ValueMapper 2 and 19).
package n;

public final class d_2 {
    /** Float.VectorConverter: a float to an AnimationVector1D (ValueMapper 2) and back (ValueMapper 19). */
    public static final d_2 j = new d_2(new app.pairing.ValueMapper(2), new app.pairing.ValueMapper(19));

    private final functions.Consumer convertToVector;
    private final functions.Consumer convertFromVector;

    private d_2(functions.Consumer convertToVector, functions.Consumer convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    public float[] toVector(Object value) {
        return new float[] {((vectors.Scalar) convertToVector.convert(value)).value};
    }

    public Object fromVector(float[] vector) {
        return convertFromVector.convert(new vectors.Scalar(vector[0]));
    }
}
