// Stands in for androidx.compose.runtime.CompositionLocal (a key read through a composer).
package runtime;

public class CompositionLocal {
}
