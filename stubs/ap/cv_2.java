// Stands in for androidx.compose.runtime.State (read-only state; callers cast it to ap.bc_2).
package ap;

public interface cv_2<T> extends androidx.compose.runtime.State<T> {
}
