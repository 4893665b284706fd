// Stands in for the text field's coroutine that asks its toolbar handler (ag.f_2) to show the selection toolbar
// (the library launches it on a long press), as a t0.i_2 suspend block: a(event, this), passing a suspension on.
package material;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ToolbarShow extends t0.i_2 implements A0.e_2 {
    private final ag.f_2 handler;
    private final ag.e_2 event;
    private int label;

    ToolbarShow(ag.f_2 handler, ag.e_2 event, r0.d_2 completion) {
        super(2, completion);
        this.handler = handler;
        this.event = event;
    }

    /** Launches handler.a(event) on the main thread, running right away up to its first suspension. */
    public static void launch(ag.f_2 handler, ag.e_2 event) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.UNDISPATCHED, new ToolbarShow(handler, event, null));
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((ToolbarShow) o(scope, (r0.d_2) completion)).q(Unit.INSTANCE);
    }

    @Override
    public r0.d_2 o(Object value, r0.d_2 completion) {
        return new ToolbarShow(handler, event, completion);
    }

    @Override
    public Object q(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object shown = handler.a(event, this);
            if (shown == s0.a_2.COROUTINE_SUSPENDED) return shown;
        }
        return Unit.INSTANCE;
    }
}
