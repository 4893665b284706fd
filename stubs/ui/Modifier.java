// Stand-in for androidx.compose.ui.Modifier (an ordered chain of modifier elements); Companion is the empty modifier.
package ui;

public interface Modifier {
    Companion Companion = new Companion();

    /** Modifier.then: this chain followed by other. */
    default Modifier then(Modifier other) {
        if (other == Companion) return this;
        if (this == Companion) return other;
        return new CombinedModifier(this, other);
    }

    /** The empty modifier. */
    final class Companion implements Modifier {
        private Companion() {}

        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** Two modifiers applied one after the other. */
    final class CombinedModifier implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public CombinedModifier(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
