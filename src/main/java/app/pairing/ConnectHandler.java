/*
 * Runs a connect-style action chosen by kind, which depends on which constructor was used. Kind 0
 * forwards the selected computer's id to onConnect or, when none is selected, goes to Settings. Kind 1 passes a WebView
 * to onConnect when present and then marks screenState handled.
 */
package app.pairing;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConnectHandler implements A0.a_2 {

    public final A0.c_2 onConnect;
    public final ap.bc_2 pairingState;
    public final ap.bc_2 screenState;

    public ConnectHandler(A0.c_2 onConnect, ap.bc_2 pairingState, ap.bc_2 screenState) {
        // The two constructors differ only in parameter order; this order, with onConnect first,
        // selects kind 0.
        kind = 0;
        this.onConnect = onConnect;
        this.pairingState = pairingState;
        this.screenState = screenState;
    }

    public final int kind;

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ap.bc_2 mutableState = screenState;
                LinkState linkState = (LinkState) pairingState.getValue();
                // The holder is read again to get the id for the call. When the selected id is
                // null or StringsKt.isBlank accepts it, the user is sent to Settings instead.
                if (linkState.selectedId != null && !StringsKt.isBlank(linkState.selectedId)) {
                    String str = ((LinkState) pairingState.getValue()).selectedId;
                    onConnect.h(str);
                } else {
                    mutableState.setValue(RelayScreen.Settings);
                }
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) pairingState.getValue();
                if (webView != null) {
                    onConnect.h(webView);
                }
                // Runs even when no WebView is available, so screenState is marked handled either
                // way.
                ComputerStatusKt.setHandled(screenState, true);
                return Unit.INSTANCE;
        }
    }

    public ConnectHandler(ap.bc_2 pairingState, A0.c_2 onConnect, ap.bc_2 screenState) {
        kind = 1;
        this.pairingState = pairingState;
        this.onConnect = onConnect;
        this.screenState = screenState;
    }
}
