// Stand-in for androidx.activity.EdgeToEdge's cached static impl field.
package activity;

public final class EdgeToEdge {
    public static EdgeToEdgeBase impl;

    private EdgeToEdge() {}
}
