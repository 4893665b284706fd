// Stand-in for the node constructor / setter lambdas of androidx.compose.ui.node.ComposeUiNode.Companion (named handles).
package ui;

public final class ColorValue {
    public final String name;

    public ColorValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
