// Stand-in for a library state object created from an int (initial value).
package pairing;

public final class Repository {
    public final int initial;

    public Repository(int initial) {
        this.initial = initial;
    }
}
