// Stands in for androidx.compose.runtime.DisposableEffectResult.
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
