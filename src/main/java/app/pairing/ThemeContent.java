// AppTheme's composable lambdas. Kind 7 runs the content inside the colour scheme,
// kind 8 is AppTheme.theme's restart lambda.
package app.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerKt;
public final class ThemeContent implements Function2 {
    public final Object a, b, c; public final int kind;
    public ThemeContent(int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; this.c = null; }
    /**
     * Only this constructor fills c, boxing changed as an Integer; kind 8 unboxes c, so it needs
     * an instance built here.
     */
    public ThemeContent(int changed, int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; this.c = changed; }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every kind other than 8, not only kind 7, takes the else branch and invokes b.
        if (kind == 8) {
            // The low bit is set before updateChangedFlags; for example, a stored changed of 6 is
            // passed on as 7.
            app.pairing.AppTheme.theme((app.pairing.ThemeMode) a, (ComposableLambdaImpl) b, (Composer) composer, ComposerKt.updateChangedFlags((Integer) c | 1));
        } else {
            ((Function2) b).invoke(composer, 1);
        }
        return Unit.INSTANCE;
    }
}
