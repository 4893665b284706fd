// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and the Set* updaters).
package ui;

public final class ColorTokens {
    private ColorTokens() {}

    public static final ColorValue background = new ColorValue("Constructor");
    public static final ColorValue modifier = new ColorValue("SetModifier");
    public static final ColorValue context = new ColorValue("SetResolvedCompositionLocals");
    public static final ColorValue key = new ColorValue("SetCompositeKeyHash");
    public static final ColorValue flag = new ColorValue("ApplyOnDeviceChange");
    public static final ColorValue painter = new ColorValue("SetMeasurePolicy");
}
