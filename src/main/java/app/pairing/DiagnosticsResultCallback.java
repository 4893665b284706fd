/*
 * Receives the probe result, stores the parsed PageInfo and decides whether the page rendered;
 * success needs at least one root child and a root at least 10 px tall. The first failure sets
 * both retry flags and bumps heightSink. A later failure, with either flag already set, posts an
 * error message that points the user to the diagnostics menu.
 */
package app.pairing;

import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class DiagnosticsResultCallback implements ValueCallback {
    public final MutableState diagnosticsState;
    public final MutableState renderedState;
    public final MutableState fallbackState;
    public final MutableIntState heightSink;
    public final MutableState errorState;

    public DiagnosticsResultCallback(MutableState diagnosticsState, MutableState renderedState, MutableState fallbackState, MutableIntState heightSink, MutableState errorState) {
        this.diagnosticsState = diagnosticsState;
        this.renderedState = renderedState;
        this.fallbackState = fallbackState;
        this.heightSink = heightSink;
        this.errorState = errorState;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object raw) {
        String jsonStr = (String) raw;
        PageInfo info = ScreensKt.parseDiagnostic(jsonStr);
        // The parser must return a non-null PageInfo even for an error-only result, because its
        // fields are read right after.
        this.diagnosticsState.setValue(info);

        // The page rendered something visible
        if (info.rootChildren > 0 && info.rootHeight >= 10) {
            return;
        }

        // First failure: retry once before reporting
        if (!((Boolean) this.renderedState.getValue()).booleanValue()
                && !((Boolean) this.fallbackState.getValue()).booleanValue()) {
            // Both flags are set and nothing here resets them, so any further failure goes
            // straight to the error message.
            this.fallbackState.setValue(Boolean.TRUE);
            this.renderedState.setValue(Boolean.TRUE);
            // Increments rather than sets, so the new value always differs from the previous one.
            this.heightSink.setValue(this.heightSink.getValue() + 1);
            return;
        }
        // The message tells the user to open the menu to see the diagnostics.
        this.errorState.setValue("DSH 页面已加载，但没有渲染出界面。点击右上角“⋯”查看诊断信息。");
    }
}
