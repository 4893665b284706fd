// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (a named semantics property key).
package semantics;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey(" + name + ")";
    }
}
