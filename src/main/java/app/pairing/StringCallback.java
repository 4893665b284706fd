/*
 * Receives a string result, parses it with ScreensKt.parseDiagnostic and stores the
 * resulting PageInfo in the target state, replacing any earlier value.
 */
package app.pairing;

import android.webkit.ValueCallback;
import androidx.compose.runtime.MutableState;

public final class StringCallback implements ValueCallback {
    public final MutableState target;

    public StringCallback(MutableState mutableState) {
        this.target = mutableState;
    }

    @Override
    public final void onReceiveValue(Object value) {
        PageInfo pageInfoParseDiagnostic = ScreensKt.parseDiagnostic((String) value);
        this.target.setValue(pageInfoParseDiagnostic);
    }
}
