// Stands in for androidx.compose.runtime.Composer.Companion (obfuscated ap.n_2); a = Empty slot marker.
package ap;

public final class n_2 {
    public static final Object a = new Object() {
        @Override public String toString() { return "Empty"; }
    };
    private n_2() {}
}
