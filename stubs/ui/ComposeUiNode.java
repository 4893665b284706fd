// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and the Set* updaters).
package ui;

public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final NodeHandle Constructor = new NodeHandle("Constructor");
    public static final NodeHandle SetModifier = new NodeHandle("SetModifier");
    public static final NodeHandle SetResolvedCompositionLocals = new NodeHandle("SetResolvedCompositionLocals");
    public static final NodeHandle SetCompositeKeyHash = new NodeHandle("SetCompositeKeyHash");
    public static final NodeHandle ApplyOnDeviceChange = new NodeHandle("ApplyOnDeviceChange");
    public static final NodeHandle SetMeasurePolicy = new NodeHandle("SetMeasurePolicy");
}
