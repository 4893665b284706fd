// Stand-in for the EdgeToEdge.enable runnable: resolves each bar style's darkness and calls impl.setUp.
package activity;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class DecorInsetsRunner implements Runnable {
    private final BarsBase impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;
    private final int kind;

    public DecorInsetsRunner(BarsBase impl, BarStyle statusBarStyle, BarStyle navigationBarStyle,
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
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
