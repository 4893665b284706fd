// Stands in for androidx.compose.runtime.Composer, the composer interface; Companion.getEmpty() is the empty slot marker.
package runtime;

public interface Composer {
    Companion Companion = new Companion();

    final class Companion {
        private static final Object EMPTY = new Object() {
            @Override public String toString() { return "Empty"; }
        };

        private Companion() {}

        public Object getEmpty() { return EMPTY; }
    }
}
