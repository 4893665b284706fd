/*
 * The diagnostics panel's refresh action (ScreenLambda kind 2, labelled by ToolbarButtons kind 3):
 * kind 10 hands the WebView held in stateHolder to onChange, the page probe, and does nothing while
 * no view is held.
 */
package app.selection;

import android.webkit.WebView;
import kotlin.Unit;

public final class ScreenCallback implements A0.a_2 {
    public final int kind;
    public final ap.bc_2 stateHolder;
    public final A0.c_2 onChange;

    public ScreenCallback(int kind, ap.bc_2 stateHolder, A0.c_2 onChange) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.onChange = onChange;
    }

    @Override
    public final Object a() {
        WebView webView = (WebView) this.stateHolder.getValue();
        if (webView != null) {
            this.onChange.h(webView);
        }
        return Unit.INSTANCE;
    }
}
