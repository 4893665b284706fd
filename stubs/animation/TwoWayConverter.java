// Stand-in for androidx.compose.animation.core.VectorConvertersKt (TwoWayConverter constants; FloatConverter = Float converter, whose two directions are the app's merged lambdas ValueMapper 2 and 19).
package animation;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    /** Float.VectorConverter: a float to an AnimationVector1D (ValueMapper 2) and back (ValueMapper 19). */
    public static final TwoWayConverter FloatConverter = new TwoWayConverter(new app.pairing.ValueMapper(2), new app.pairing.ValueMapper(19));

    private final Function1 convertToVector;
    private final Function1 convertFromVector;

    private TwoWayConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    public float[] toVector(Object value) {
        return new float[] {((AnimationVector1D) convertToVector.invoke(value)).value};
    }

    public Object fromVector(float[] vector) {
        return convertFromVector.invoke(new AnimationVector1D(vector[0]));
    }
}
