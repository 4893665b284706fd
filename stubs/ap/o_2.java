// Stands in for androidx.compose.runtime.Composer (obfuscated ap.o_2), the composer interface.
package ap;

public interface o_2 {
}
