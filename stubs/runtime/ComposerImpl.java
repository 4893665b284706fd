// Stands in for androidx.compose.runtime.ComposerImpl (same thing as ap.u_2, long member names).
package runtime;

public class ComposerImpl extends ap.u_2 {
    /** compoundKeyHash. */
    public long key;
    /** True while the node being started is new. */
    public boolean inserting;

    public boolean shouldRecompose(int changedBit, boolean shouldRun) { return as(changedBit, shouldRun); }

    public Context2 currentContext() { return new Context2(locals); }

    public void startNode() { bc(); inserting = aq_3; }

    public void createNode(Object factory) { k(factory); }

    public void useNode() { bm(); }

    public Object rememberedValue() { return ap(); }

    public void updateRememberedValue(Object value) { bj(value); }

    public void endGroup(boolean node) { q(node); }

    public void skipToGroupEnd() { av(); }
}
