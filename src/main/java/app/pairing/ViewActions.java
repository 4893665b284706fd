/*
 * Runs one of several no-argument UI actions chosen by kind. The two holders change meaning per
 * kind: a Boolean or WebView in state, and a RelayScreen, Boolean or WebView in screenState. Every
 * kind returns Unit.INSTANCE.
 */
package app.pairing;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActions implements Function0 {
    public final int kind;
    public final MutableState state;
    public final MutableState screenState;

    public ViewActions(MutableState state, MutableState screenState, int kind) {
        this.kind = kind;
        this.state = state;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 is the settings button action from BottomActions. It clears the flag
                // through setDirty before navigating.
                ScreensKt.setDirty(state, false);
                screenState.setValue(RelayScreen.Settings);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                screenState.setValue(RelayScreen.Settings);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                screenState.setValue(RelayScreen.Pairing);
                break;
            case 3:
                // Writes screenState's flag only while readFlag(state) is false; otherwise nothing
                // changes.
                if (!ScreensKt.readFlag(state)) {
                    ScreensKt.setFlag(screenState, false);
                }
                break;
            case 4:
                if (!ScreensKt.getFlagState(state)) {
                    screenState.setValue(Boolean.FALSE);
                }
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                screenState.setValue(RelayScreen.Settings);
                break;
            case 6:
                state.setValue(null);
                // state is cleared before the reload; a null WebView skips the reload only.
                WebView webView = (WebView) screenState.getValue();
                if (webView != null) {
                    webView.reload();
                }
                break;
            case 7:
                WebView webView2 = (WebView) state.getValue();
                if (webView2 != null) {
                    // The cache is cleared before the reload, and the holder is read again for
                    // each call. screenState is set false afterwards either way.
                    webView2.clearCache(true);
                }
                WebView webView3 = (WebView) state.getValue();
                if (webView3 != null) {
                    webView3.reload();
                }
                screenState.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                WebView webView4 = (WebView) screenState.getValue();
                if (webView4 != null) {
                    webView4.reload();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
