// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that renders its content lambda into views; after state writes it
// re-runs the restart groups that read the written states, or the content from its root when that can't be done.
package hosting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function2;
import platform.AndroidCompositionLocals_androidKt;
import runtime.ComposerImpl;

public class ComposeHostView extends FrameLayout {
    private Function2 content;
    /** One composer for the view's lifetime, so remembered values survive passes. */
    private final ComposerImpl composer = new ComposerImpl();
    private final LinearLayout root;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObserverHandle observer;
    private boolean composing;
    private volatile boolean scheduled;
    /** States written since the last pass; a full pass is owed when the content has not run yet. */
    private final Set<Object> written = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private boolean full = true;

    public ComposeHostView(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The parent context is the window's recomposer, which this view's own composer stands in for. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Stores the content and runs it right away when already attached, else on attach. */
    public void setContent(Function2 content) {
        this.content = content;
        full = true;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (observer == null) {
            // A write to any snapshot state posts one recomposition to the main looper.
            observer = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                written.add(state);
                schedule();
                return kotlin.Unit.INSTANCE;
            });
        }
        full = true;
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

    /**
     * One pass: re-runs the restart groups that read the states written since the last pass, or
     * rebuilds the views from the root; a pass asked for during a pass runs after it.
     */
    private void compose() {
        if (content == null) return;
        if (composing) {
            schedule();
            return;
        }
        composing = true;
        try {
            Set<Object> states;
            synchronized (written) {
                states = Collections.newSetFromMap(new IdentityHashMap<>());
                states.addAll(written);
                written.clear();
            }
            // A pass that throws leaves the groups half run: the next pass is a full one.
            boolean wasFull = full;
            full = true;
            if (wasFull || !composer.recompose(states)) {
                root.removeAllViews();
                composer.container = root;
                composer.locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, getResources().getConfiguration());
                composer.locals.put(AndroidCompositionLocals_androidKt.LocalView, this);
                composer.reset();
                // changed flags 1: "changed" so the lambda body executes.
                composer.observe(() -> content.invoke(composer, 1));
            }
            full = false;
        } finally {
            composing = false;
        }
        Snapshot.Companion.sendApplyNotifications();
    }
}
