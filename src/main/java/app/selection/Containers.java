/*
 * The layout containers the screens are put together with: Column, Row, Box (children on top of
 * each other) and ScrollColumn (a column that scrolls vertically).
 * Each opens its container view in the composer, runs content inside it, closes it again and
 * hands the composer a ComposableDispatcher that calls it again with the same arguments.
 */
package app.selection;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import runtime.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;
import ui.Modifier;

public final class Containers {
    private Containers() {}

    /** Column: children one under the other. */
    public static void Column(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = ((ComposerImpl) composer).startRestartGroup(-1412206330);
        composerImpl.open(linear(composerImpl.context(), LinearLayout.VERTICAL));
        content.invoke(composerImpl, 1);
        composerImpl.close();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableDispatcher(modifier, content, changed, 4));
        }
    }

    /** Row: children side by side. */
    public static void Row(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = ((ComposerImpl) composer).startRestartGroup(-1412206329);
        composerImpl.open(linear(composerImpl.context(), LinearLayout.HORIZONTAL));
        content.invoke(composerImpl, 1);
        composerImpl.close();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableDispatcher(modifier, content, changed, 3));
        }
    }

    /** Box: children stacked in one FrameLayout. */
    public static void Box(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = ((ComposerImpl) composer).startRestartGroup(-1412206328);
        Context context = composerImpl.context();
        composerImpl.open(context == null ? null : new FrameLayout(context));
        content.invoke(composerImpl, 1);
        composerImpl.close();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableDispatcher(modifier, content, changed, 0));
        }
    }

    /** Scrolling column: a ScrollView holding a vertical LinearLayout. */
    public static void ScrollColumn(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = ((ComposerImpl) composer).startRestartGroup(-1412206327);
        Context context = composerImpl.context();
        composerImpl.open(context == null ? null : new ScrollView(context));
        composerImpl.open(linear(context, LinearLayout.VERTICAL));
        content.invoke(composerImpl, 1);
        composerImpl.close();
        composerImpl.close();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableDispatcher(modifier, content, changed, 1));
        }
    }

    /** A LinearLayout with the given orientation, or null when there is no context (not hosted). */
    static LinearLayout linear(Context context, int orientation) {
        if (context == null) return null;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }
}
