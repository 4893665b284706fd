// Stand-in for androidx.activity.EdgeToEdge's cached static impl field.
package activity;

public final class SystemBars {
    public static BarsBase impl;

    private SystemBars() {}
}
