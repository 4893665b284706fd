// Stands in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl (obfuscated ap.bv_2); d = restart block.
package ap;

public class bv_2 {
    public Object d;
}
