// Stand-in for androidx.compose.ui.Modifier (an ordered chain of modifier elements); Companion is the empty modifier.
package ui;

import java.util.Collections;
import java.util.List;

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

    /** An element holding its values (a background colour; an arrangement and a height). */
    final class Element implements Modifier {
        public final List<Object> values;

        public Element(List<Object> values) {
            this.values = Collections.unmodifiableList(values);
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
