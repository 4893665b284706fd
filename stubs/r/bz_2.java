// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic's drag scope holder (a = the ScrollingLogic).
package r;

public final class bz_2 {
    public final cb_2 a;

    public bz_2(cb_2 a) {
        this.a = a;
    }
}
