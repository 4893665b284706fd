// Stand-in for androidx.activity.EdgeToEdgeApi29 (also disables contrast enforcement on the bars).
package activity;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Always false; the library enables it for auto night-mode styles.
        window.setNavigationBarContrastEnforced(false);
    }
}
