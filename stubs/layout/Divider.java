// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (emits an empty layout for the given modifier).
package layout;

public final class Divider {
    private Divider() {}

    public static void draw(Object composer, Modifier modifier) {
        if (composer instanceof runtime.ComposerImpl) {
            runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
            c.startNode();
            if (c.inserting) {
                c.createNode(modifier);
            } else {
                c.useNode();
            }
            c.endGroup(true);
        }
    }
}
