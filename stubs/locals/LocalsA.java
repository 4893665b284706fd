// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext).
package locals;

public final class LocalsA {
    public static final runtime.CompositionLocal context = new runtime.CompositionLocal();
    private LocalsA() {}
}
