// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity).
package locals;

public final class LocalsB {
    public static final runtime.CompositionLocal density = new runtime.CompositionLocal();
    private LocalsB() {}
}
