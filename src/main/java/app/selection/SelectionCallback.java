/*
 * One-argument callbacks of a SelectionToolbarCallback, chosen by kind: kind 0 runs the command
 * handed to the focus trigger, kind 1 has the showing toolbar rebuild its menu and kind 2 has it
 * move to the selection's new bounds. Kinds 1 and 2 do nothing while no toolbar is showing.
 */
package app.selection;

import android.view.ActionMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final SelectionToolbarCallback owner;
    public final int kind;

    public SelectionCallback(SelectionToolbarCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Function0) value).invoke();
                return Unit.INSTANCE;
            case 1: {
                ActionMode mode = this.owner.actionMode;
                if (mode != null) {
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionMode mode = this.owner.actionMode;
                if (mode != null) {
                    mode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
