// Stands in for androidx.compose.runtime.ComposerImpl (shouldRun = shouldExecute, skip = skipToGroupEnd).
package state;

public class ScopeImpl extends runtime.ComposerImpl implements Scope {
    public boolean shouldRun(int changedBit, boolean changed) { return as(changedBit, changed); }

    public void skip() { av(); }
}
