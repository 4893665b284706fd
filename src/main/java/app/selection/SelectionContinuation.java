/*
 * The block SelectionToolbarCallback.show runs under its mutex for one toolbar event: it finishes the
 * toolbar still showing, asks selectionState for the ActionMode callback of this event and starts
 * it as a floating toolbar over anchorView, which then fills its menu (TextMenuPopulator).
 */
package app.selection;

import android.view.ActionMode;

import foundation.TextToolbarEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SelectionContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final SelectionToolbarCallback owner;
    public final TextToolbarEvent event;
    public final int kind;

    public SelectionContinuation(SelectionToolbarCallback owner, TextToolbarEvent event, Continuation continuation, int kind) {
        // Arity 1: the block takes only its continuation.
        super(1, continuation);
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        return ((SelectionContinuation) create(null, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionContinuation(this.owner, this.event, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SelectionToolbarCallback owner = this.owner;
        ActionMode showing = owner.actionMode;
        if (showing != null) {
            showing.finish();
        }
        ActionMode.Callback callback = (ActionMode.Callback) owner.selectionState.invoke(this.event);
        owner.actionMode = owner.anchorView.startActionMode(callback, ActionMode.TYPE_FLOATING);
        return Unit.INSTANCE;
    }
}
