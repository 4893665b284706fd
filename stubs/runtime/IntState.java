// Stands in for androidx.compose.runtime.MutableIntState (same thing as ap.bj_2).
package runtime;

public interface IntState extends ap.bj_2 {
}
