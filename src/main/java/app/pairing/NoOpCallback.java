/*
 * Implements DisposableEffectResult with a dispose() that does nothing.
 */
package app.pairing;

import runtime.DisposableEffectResult;

public final class NoOpCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
