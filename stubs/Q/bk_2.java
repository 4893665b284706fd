// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl for API 35+; sets the same light-bar flags as bi_2.
package Q;

import android.view.Window;

public final class bk_2 extends bi_2 {
    public bk_2(Window window) {
        super(window);
    }
}
