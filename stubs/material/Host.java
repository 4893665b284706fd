// Helper for the material stand-ins: runs a button's content lambda with a RowScope receiver.
package material;

import layout.RowScope;
import runtime.ComposerImpl;
final class Host {
    /** The RowScope handed to button content. */
    static final RowScope ROW = new RowScope() {};

    @SuppressWarnings("unchecked")
    static void content(Object content, ComposerImpl composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ROW, composer, 1);
        }
    }

    /** A packed compose colour as ARGB, or null for Color.Unspecified (0x10) or a defaulted argument. */
    static Integer argb(long color, boolean defaulted) {
        return defaulted || color == 0x10L ? null : (int) (color >>> 32);
    }
}
