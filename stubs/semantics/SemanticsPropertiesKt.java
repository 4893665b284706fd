// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (delegated property table and the role setter).
package semantics;

import reflect.Property;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {}

    /** Metadata of the delegated extension properties; index 1 is the live-region one. */
    public static final Property[] delegates = new Property[] { new Property() {}, new Property() {}, new Property() {} };

    public static final SemanticsPropertyKey Role = new SemanticsPropertyKey("Role");

    /** Sets the role (an int kind, e.g. 5 = Image) on the receiver. */
    public static void setRole(SemanticsPropertyReceiver writer, int kind) {
        writer.put(Role, Integer.valueOf(kind));
    }
}
