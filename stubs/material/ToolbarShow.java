// Stands in for the text field's coroutine that asks its toolbar handler (TextToolbarHandler) to show the selection toolbar
// (the library launches it on a long press), as a SuspendLambda: handler.show(event, this), passing a suspension on.
package material;

import foundation.TextToolbarEvent;
import foundation.TextToolbarHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ToolbarShow extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TextToolbarHandler handler;
    private final TextToolbarEvent event;
    private int label;

    ToolbarShow(TextToolbarHandler handler, TextToolbarEvent event, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.event = event;
    }

    /** Launches handler.show(event) on the main thread, running right away up to its first suspension. */
    public static void launch(TextToolbarHandler handler, TextToolbarEvent event) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.UNDISPATCHED, new ToolbarShow(handler, event, null));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToolbarShow) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ToolbarShow(handler, event, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object shown = handler.show(event, this);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return shown;
        }
        return Unit.INSTANCE;
    }
}
