// Stand-in for a kotlin.Pair-like holder provided through a composition local (first, second).
package pairing;

public final class Holder {
    public final Object first;
    public final Object second;

    public Holder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
