// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the property keys used: ContentDescription, LiveRegion).
package semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {}

    public static final SemanticsPropertyKey ContentDescription = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey LiveRegion = new SemanticsPropertyKey("LiveRegion");
}
