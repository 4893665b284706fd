// Stands in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl: holds the group's restart block.
package runtime;

public class ScopeUpdateScope {
    Object block;

    public void updateScope(Object block) { this.block = block; }
}
