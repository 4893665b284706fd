// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl for API 20-29 (light status/navigation bar appearance on a Window).
package Q;

import android.view.View;
import android.view.Window;

public class bi_2 extends D0.a_2 {
    public final Window window;

    public bi_2(Window window) {
        this.window = window;
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int vis = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? (vis | flag) : (vis & ~flag));
    }

    @Override
    public void ar(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void aq(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
