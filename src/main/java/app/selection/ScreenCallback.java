/*
 * The diagnostics panel's refresh action (ScreenLambda kind 2, labelled by ToolbarButtons kind 3):
 * kind 10 hands the WebView held in stateHolder to onChange, the page probe, and does nothing while
 * no view is held.
 */
package app.selection;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenCallback implements Function0 {
    public final int kind;
    public final MutableState stateHolder;
    public final Function1 onChange;

    public ScreenCallback(int kind, MutableState stateHolder, Function1 onChange) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        WebView webView = (WebView) this.stateHolder.getValue();
        if (webView != null) {
            this.onChange.invoke(webView);
        }
        return Unit.INSTANCE;
    }
}
