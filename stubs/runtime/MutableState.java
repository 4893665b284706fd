// Stands in for androidx.compose.runtime.MutableState (same thing as ap.bc_2).
package runtime;

public interface MutableState<T> extends ap.bc_2<T> {
}
