// Stands in for the foundation composable that provides the text context-menu toolbar to the selectable text inside it (obfuscated
// z.ak_2; the library's default text context-menu providers, around SelectionContainer-style content): it remembers a holder of
// its layout's coordinates, runs its layout (a Box over the modifier that records them: app.selection.ScreenLambda kind 0) with
// the toolbar handler (app.selection.SelectionToolbarCallback over the host view, placed through the coordinates provider
// app.pairing.ComputerStatus kind 0) provided to the texts inside, and leaves its restart lambda (ScreenLambda, default kind).
package z;

import androidx.compose.runtime.MutableState;

public final class ak_2 {
    /** LocalTextContextMenuToolbarProvider: the toolbar handler of the nearest container, read by Text (am.cc_2.b). */
    public static final ap.cw_2 a = new ap.cw_2(null);

    public static void e(Object modifier, ak.be_2 prefs, Object content, ap.o_2 composer, int changed) {
        ap.u_2 c = ((ap.u_2) composer).bb(-1034187431);
        Object coordinates = c.remember(() -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        Object toolbar = c.ap();
        android.view.View host = (android.view.View) c.j(cf.am_2.f);
        if (toolbar == ap.n_2.a && host != null) {
            toolbar = material.TextToolbar.container(host, new app.pairing.ComputerStatus((MutableState) coordinates, 0));
            c.bj(toolbar);
        }
        ap.k_2.a(a.a(toolbar == ap.n_2.a ? null : toolbar), new app.selection.ScreenLambda(modifier, coordinates, content, 0), c, changed << 3);
        ap.bv_2 scope = c.u();
        if (scope != null) scope.d = new app.selection.ScreenLambda(modifier, prefs, content, changed, 4);
    }
}
