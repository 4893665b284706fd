// Stands in for androidx.compose.runtime.Composer as seen by setContent lambdas.
package state;

public interface Scope extends ap.o_2 {
}
