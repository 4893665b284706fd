// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that renders its content lambda into views and re-renders it after state writes.
package hosting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import functions.Function2;
import state.ScopeImpl;

public class ComposeHostView extends FrameLayout {
    private Object parentContext;
    private Function2 content;
    /** One composer for the view's lifetime, so remembered values survive passes. */
    private final ScopeImpl composer = new ScopeImpl();
    private final LinearLayout root;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObserverHandle observer;
    private boolean composing;
    private volatile boolean scheduled;

    public ComposeHostView(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
        if (observer == null) {
            // A write to any snapshot state posts one re-run from the root to the main looper.
            observer = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                schedule();
                return kotlin.Unit.INSTANCE;
            });
        }
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observer != null) {
            observer.dispose();
            observer = null;
        }
        super.onDetachedFromWindow();
    }

    private void schedule() {
        if (scheduled) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            if (isAttachedToWindow()) compose();
        });
    }

    /** One pass: rebuilds the views from the root; a pass asked for during a pass runs after it. */
    private void compose() {
        if (content == null) return;
        if (composing) {
            schedule();
            return;
        }
        composing = true;
        try {
            root.removeAllViews();
            composer.container = root;
            composer.locals.put(cf.am_2.a, getResources().getConfiguration());
            composer.locals.put(cf.am_2.f, this);
            composer.reset();
            // changed flags 1: "changed" so the lambda body executes.
            content.renderContent(composer, 1);
        } finally {
            composing = false;
        }
        Snapshot.Companion.sendApplyNotifications();
    }
}
