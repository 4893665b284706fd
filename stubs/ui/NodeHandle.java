// Stand-in for the node constructor and setter lambdas of androidx.compose.ui.node.ComposeUiNode.Companion (named handles).
package ui;

public final class NodeHandle {
    public final String name;

    public NodeHandle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
