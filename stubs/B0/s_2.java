// Stand-in for kotlin.jvm.internal.Ref.FloatRef (mutable float box, value in d).
package B0;

public final class s_2 {
    public float d;
}
