// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl for API 30-34; sets the same light-bar flags as bi_2.
package Q;

import android.view.Window;

public final class bj_2 extends bi_2 {
    public bj_2(Window window) {
        super(window);
    }
}
