// Stand-in for androidx.activity.EdgeToEdgeBase (bars setup + display-cutout adjustment; base does nothing for cutouts;
// the scrim comes from SystemBarStyle's internal getScrim, as in the library).
package activity;

import android.view.View;
import androidx.activity.SystemBarStyle;
import android.view.Window;

public class EdgeToEdgeBase {
    /** Lays content behind transparent bars and picks light/dark bar icons. */
    @SuppressWarnings("deprecation")
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (!navigationBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarStyle.getScrim$activity_release(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim$activity_release(navigationBarIsDark));
    }

    public void apply(Window window) {
    }
}
