// Stand-in for the EdgeToEdge.enable runnable: resolves each bar style's darkness and calls impl.setUp
// (through SystemBarStyle's internal detectDarkMode, as the library's EdgeToEdge does).
package activity;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import androidx.activity.SystemBarStyle;

public final class DecorInsetsRunner implements Runnable {
    private final EdgeToEdgeBase impl;
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;
    private final int kind;

    public DecorInsetsRunner(EdgeToEdgeBase impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                             Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        // Unlike the library's enable, which also adjusts the display-cutout mode after setUp,
        // this runner never calls impl.apply.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.getDetectDarkMode$activity_release().invoke(resources),
                navigationBarStyle.getDetectDarkMode$activity_release().invoke(resources));
    }
}
