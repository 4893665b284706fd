// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (delegated property table and the role setter).
package semantics;

import reflect.Property;

public final class WriterProperties {
    private WriterProperties() {}

    /** Metadata of the delegated extension properties; index 1 is the live-region one. */
    public static final Property[] delegates = new Property[] { new Property() {}, new Property() {}, new Property() {} };

    public static final Key role = new Key("Role");

    /** Sets the role (an int kind, e.g. 5 = Image) on the receiver. */
    public static void setKind(Writer writer, int kind) {
        writer.put(role, Integer.valueOf(kind));
    }
}
