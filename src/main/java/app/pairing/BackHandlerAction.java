/*
 * One action type with two behaviours chosen by index, its Object fields cast differently in each
 * branch. Index 0 handles a back press by undoing the innermost layer first: an open dialog, then
 * a non-null error, then the WebView's history. Only when none of these applies does it call
 * onBack. Any other index retargets an animation toward new float endpoints.
 */
package app.pairing;

import animation.AnimationSpec;
import animation.TargetBasedAnimation;
import animation.TransitionAnimationState;
import animation.TwoWayConverter;
import kotlin.jvm.functions.Function0;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class BackHandlerAction implements Function0 {
    public final State hasDialog;
    public final Object hasError;
    public final int index;
    public final Object onBack;
    public final Object webViewRef;

    /**
     * The fields are untyped because, for index 0, the same slots hold a callback and three
     * states, while for other indexes they hold two floats, an animation state and a spec.
     */
    public BackHandlerAction(Object obj, State state, Object obj2, Object obj3, int i) {
        this.index = i;
        this.onBack = obj;
        this.hasDialog = state;
        this.hasError = obj2;
        this.webViewRef = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Function0 function0 = (Function0) this.onBack;
                MutableState mutableState = (MutableState) this.hasDialog;
                MutableState mutableState2 = (MutableState) this.hasError;
                MutableState mutableState3 = (MutableState) this.webViewRef;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else if (((String) mutableState2.getValue()) != null) {
                    mutableState2.setValue(null);
                } else {
                    WebView webView = (WebView) mutableState3.getValue();
                    // If no view is stored yet or it has no history, the outer callback runs. Each
                    // press consumes only one layer, so an open dialog with an error showing takes
                    // two presses before the error clears.
                    if (webView == null || !webView.canGoBack()) {
                        function0.invoke();
                    } else {
                        WebView webView2 = (WebView) mutableState3.getValue();
                        if (webView2 != null) {
                            webView2.goBack();
                            break;
                        }
                    }
                }
                break;
            default:
                Float f = (Float) this.onBack;
                TransitionAnimationState animationState = (TransitionAnimationState) this.hasDialog;
                Float f2 = (Float) this.hasError;
                AnimationSpec animationSpec = (AnimationSpec) this.webViewRef;
                // Only when either endpoint differs from the stored pair does it store both, build
                // a new animation from them and reset the state's flags. Repeating a call with the
                // same pair changes nothing.
                if (!f.equals(animationState.initialValue) || !f2.equals(animationState.targetValue)) {
                    animationState.initialValue = f;
                    animationState.targetValue = f2;
                    animationState.animation = new TargetBasedAnimation(animationSpec, TwoWayConverter.FloatConverter, f, f2, null);
                    animationState.running.state.setValue(Boolean.TRUE);
                    animationState.isFinished = false;
                    animationState.needsReset = true;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
