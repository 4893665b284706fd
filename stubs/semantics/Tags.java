// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the property keys used: ContentDescription, LiveRegion).
package semantics;

public final class Tags {
    private Tags() {}

    public static final Key name = new Key("ContentDescription");
    public static final Key value = new Key("LiveRegion");
}
