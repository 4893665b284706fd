// Stand-in for a sealed platform-kind singleton: the TV (leanback) variant.
package platform;

public final class Tv {
    public static final Tv instance = new Tv();

    private Tv() {}

    @Override
    public String toString() { return "Tv"; }
}
