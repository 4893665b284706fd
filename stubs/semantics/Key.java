// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (a named semantics property key).
package semantics;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Key(" + name + ")";
    }
}
