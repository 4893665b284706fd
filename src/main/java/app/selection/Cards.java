/*
 * The card the settings screen groups its sections in: a vertical LinearLayout with 16dp padding
 * and a faint background, holding what content emits. Like the containers in Containers it
 * hands the composer a ComposableDispatcher that calls it again with the same arguments.
 */
package app.selection;

import android.content.Context;
import android.widget.LinearLayout;
import runtime.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;
import ui.Modifier;

public final class Cards {
    private Cards() {}

    /** Card: a padded vertical column with a background. */
    public static void Card(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = ((ComposerImpl) composer).startRestartGroup(-1412206326);
        Context context = composerImpl.context();
        LinearLayout card = Containers.linear(context, LinearLayout.VERTICAL);
        if (card != null) {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            card.setPadding(padding, padding, padding, padding);
            card.setBackgroundColor(0x14808080);
        }
        composerImpl.open(card);
        content.invoke(composerImpl, 1);
        composerImpl.close();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableDispatcher(modifier, content, changed, 2));
        }
    }
}
