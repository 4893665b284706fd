// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that runs its content lambda.
package hosting;

import android.content.Context;
import android.widget.FrameLayout;

import functions.Function2;
import state.ScopeImpl;

public class ComposeHostView extends FrameLayout {
    private Object parentContext;
    private Function2 content;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Stores the content and runs it right away when already attached, else on attach. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    private void compose() {
        if (content != null) {
            // changed flags 1: "changed" so the lambda body executes.
            content.renderContent(new ScopeImpl(), 1);
        }
    }
}
