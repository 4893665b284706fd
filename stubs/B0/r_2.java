// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (mutable boolean box, value in d).
package B0;

public class r_2 {
    public boolean d;
}
