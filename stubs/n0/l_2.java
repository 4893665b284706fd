// Stand-in for kotlin.Unit (the singleton is a).
package n0;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
