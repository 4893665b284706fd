// MainActivity's Function2 lambda. Kind 14, the only one, renders MainActivity's content.
package com.ixtatro.app;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * Routes a composition call to MainActivity by kind; only kind 14 is handled, and target must then
 * be the MainActivity to render.
 */
public final class ContentRenderer implements Function2 {
    private final int kind;
    private final Object target;

    public ContentRenderer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object changed) {
        if (kind == 14) {
            // changed must be an Integer or the cast fails; the render's result is returned
            // unchanged.
            return MainActivity.renderContent((MainActivity) target, (Composer) scope, (Integer) changed);
        }
        // Any other kind fails loudly instead of rendering nothing.
        throw new IllegalStateException("unknown ContentRenderer kind " + kind);
    }
}
