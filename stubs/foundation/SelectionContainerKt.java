// Stands in for the foundation composable that provides the text context-menu toolbar to the selectable text inside it
// (the library's default text context-menu providers, around SelectionContainer-style content): it remembers a holder of
// its layout's coordinates, runs its layout (a Box over the modifier that records them: app.selection.ScreenLambda kind 0) with
// the toolbar handler (app.selection.SelectionToolbarCallback over the host view, placed through the coordinates provider
// app.pairing.StateActions kind 0) provided to the texts inside, and leaves its restart lambda (ScreenLambda, default kind).
package foundation;

import androidx.compose.runtime.MutableState;
import material.TextKt;
import platform.AndroidCompositionLocals_androidKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.ProvidableCompositionLocal;
import runtime.ScopeUpdateScope;

public final class SelectionContainerKt {
    /** LocalTextContextMenuToolbarProvider: the toolbar handler of the nearest container, read by Text (TextKt.Text). */
    public static final ProvidableCompositionLocal LocalTextContextMenuToolbarProvider = new ProvidableCompositionLocal(null);

    public static void SelectionContainer(Object modifier, SelectionPrefs prefs, Object content, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1034187431);
        Object coordinates = c.remember(() -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Object toolbar = c.rememberedValue();
        android.view.View host = (android.view.View) c.consume(AndroidCompositionLocals_androidKt.LocalView);
        if (toolbar == Composer.Companion.getEmpty() && host != null) {
            toolbar = material.TextToolbar.container(host, new app.pairing.StateActions((MutableState) coordinates, 0));
            c.updateRememberedValue(toolbar);
        }
        ComposerKt.CompositionLocalProvider(LocalTextContextMenuToolbarProvider.provides(toolbar == Composer.Companion.getEmpty() ? null : toolbar), new app.selection.ScreenLambda(modifier, coordinates, content, 0), c, changed << 3);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.selection.ScreenLambda(modifier, prefs, content, changed, 4));
    }
}
