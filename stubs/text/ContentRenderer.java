// Stand-in for a kind-switched synthetic Function2 lambda; kind 14 renders MainActivity's content.
package text;

import com.ixtatro.app.MainActivity;
import functions.Function2;
import state.Scope;

public final class ContentRenderer implements Function2 {
    private final int kind;
    private final Object target;

    public ContentRenderer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object renderContent(Object scope, Object changed) {
        if (kind == 14) {
            return MainActivity.renderContent((MainActivity) target, (Scope) scope, (Integer) changed);
        }
        throw new IllegalStateException("unknown ContentRenderer kind " + kind);
    }
}
