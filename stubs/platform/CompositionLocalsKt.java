// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity).
package platform;

import runtime.CompositionLocal;

/**
 * Plain CompositionLocal, not ProvidableCompositionLocal.
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {}

    public static final CompositionLocal LocalDensity = new CompositionLocal();
}
