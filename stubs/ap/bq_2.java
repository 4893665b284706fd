// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (obfuscated ap.bq_2).
package ap;

public class bq_2 {
}
