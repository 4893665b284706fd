// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration, LocalView and LocalContext.
package platform;

import runtime.CompositionLocal;

/**
 * Plain CompositionLocal keys here, not the library's ProvidableCompositionLocals.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static final CompositionLocal LocalConfiguration = new CompositionLocal();
    public static final CompositionLocal LocalView = new CompositionLocal();
    public static final CompositionLocal LocalContext = new CompositionLocal();
}
