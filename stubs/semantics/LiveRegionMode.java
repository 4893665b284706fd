// Stand-in for androidx.compose.ui.semantics.LiveRegionMode (value used: DEFAULT, i.e. Polite).
package semantics;

public enum LiveRegionMode {
    DEFAULT
}
