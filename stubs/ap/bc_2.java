// Stands in for androidx.compose.runtime.MutableState (obfuscated ap.bc_2).
package ap;

public interface bc_2<T> extends cv_2<T>, androidx.compose.runtime.MutableState<T> {
}
