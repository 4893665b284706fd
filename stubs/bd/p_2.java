// Stand-in for androidx.compose.ui.Modifier (an ordered chain of modifier elements).
package bd;

public interface p_2 {
    /** Modifier.then: this chain followed by other. */
    default p_2 then(p_2 other) {
        if (other == m_2.a) return this;
        if (this == m_2.a) return other;
        return new CombinedModifier(this, other);
    }

    /** Two modifiers applied one after the other. */
    final class CombinedModifier implements p_2 {
        public final p_2 outer;
        public final p_2 inner;

        public CombinedModifier(p_2 outer, p_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
