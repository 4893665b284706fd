/*
 * Coordinates a selection toolbar for anchorView from selectionState and contentProvider. The
 * three SelectionCallback instances, of kinds 0 to 2, all hold this object, so they share its
 * mutex and the mutable floatingState, actionMode and hideAction fields. Each event passed to show()
 * is handled in a SelectionContinuation built over this object.
 */
package app.selection;

import android.view.ActionMode;
import android.view.View;

import foundation.WithLockLambda;

import foundation.FloatingToolbarState;
import foundation.FocusTrigger;
import foundation.TextToolbarEvent;
import foundation.TextToolbarHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SelectionToolbarCallback implements TextToolbarHandler {
    public final View anchorView;
    public final Function1 selectionState;
    public final Function0 contentProvider;
    public final Mutex mutex = MutexKt.Mutex(false);
    public FloatingToolbarState floatingState;
    public ActionMode actionMode;
    public Runnable hideAction;

    public final SelectionCallback showCallback;
    public final SelectionCallback hideCallback;
    public final FocusTrigger focusTrigger;

    public SelectionToolbarCallback(
        View anchorView,
        Function1 selectionState,
        Function0 contentProvider) {
        this.anchorView = anchorView;
        this.selectionState = selectionState;
        this.contentProvider = contentProvider;
        // Fields are assigned before the callbacks are created, so the callbacks never see unset
        // view or state fields through this.
        focusTrigger = new FocusTrigger(new SelectionCallback(this, 0));
        showCallback = new SelectionCallback(this, 1);
        hideCallback = new SelectionCallback(this, 2);
    }

    // Runs the handling of the event while holding the mutex.
    @Override
    public final Object show(TextToolbarEvent event, Continuation continuation) {
        var s = new SelectionContinuation(this, event, null, 0);
        Mutex mutexLock = mutex;

        Object withLock = CoroutineScopeKt.coroutineScope(new WithLockLambda(mutexLock, s, null), continuation);
        // Suspending-call convention: the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; any other result is replaced by Unit.INSTANCE.
        return withLock == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withLock : Unit.INSTANCE;
    }
}
