// Stands in for androidx.compose.runtime.Composer.Companion.Empty (same marker as ap.n_2.a).
package runtime;

public final class ComposerEmpty {
    public static final Object INSTANCE = ap.n_2.a;
    private ComposerEmpty() {}
}
