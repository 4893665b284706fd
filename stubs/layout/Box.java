// Stand-in for a boxed value holder (kotlin.jvm.internal.Ref.ObjectRef-like) unwrapped by ValueMapper.
package layout;

public final class Box {
    public Object value;

    public Box(Object value) {
        this.value = value;
    }
}
