// Stand-in for a library default-arguments constant (an int default value).
package pairing;

public final class Defaults {
    private Defaults() {}

    public static final int value = 0;
}
