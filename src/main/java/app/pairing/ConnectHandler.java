/*
 * Runs a connect-style action chosen by kind, which depends on which constructor was used. Kind 0
 * forwards the selected computer's id to onConnect or, when none is selected, goes to Settings. Kind 1 passes a WebView
 * to onConnect when present and then marks screenState handled.
 */
package app.pairing;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConnectHandler implements Function0 {

    public final Function1 onConnect;
    public final MutableState pairingState;
    public final MutableState screenState;

    public ConnectHandler(Function1 onConnect, MutableState pairingState, MutableState screenState) {
        // The two constructors differ only in parameter order; this order, with onConnect first,
        // selects kind 0.
        kind = 0;
        this.onConnect = onConnect;
        this.pairingState = pairingState;
        this.screenState = screenState;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LinkState linkState = (LinkState) pairingState.getValue();
                // The holder is read again to get the id for the call. When the selected id is
                // null or StringsKt.isBlank accepts it, the user is sent to Settings instead.
                if (linkState.selectedId != null && !StringsKt.isBlank(linkState.selectedId)) {
                    String str = ((LinkState) pairingState.getValue()).selectedId;
                    onConnect.invoke(str);
                } else {
                    screenState.setValue(RelayScreen.Settings);
                }
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) pairingState.getValue();
                if (webView != null) {
                    onConnect.invoke(webView);
                }
                // Runs even when no WebView is available, so screenState is marked handled either
                // way.
                ScreensKt.setHandled(screenState, true);
                return Unit.INSTANCE;
        }
    }

    public ConnectHandler(MutableState pairingState, Function1 onConnect, MutableState screenState) {
        kind = 1;
        this.pairingState = pairingState;
        this.onConnect = onConnect;
        this.screenState = screenState;
    }
}
