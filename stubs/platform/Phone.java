// Stand-in for a sealed platform-kind singleton: the phone / non-leanback variant.
package platform;

public final class Phone {
    public static final Phone instance = new Phone();

    private Phone() {}

    @Override
    public String toString() { return "Phone"; }
}
