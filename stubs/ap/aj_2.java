// Stands in for androidx.compose.runtime.DisposableEffectResult (a = dispose).
package ap;

public interface aj_2 {
    void a();
}
