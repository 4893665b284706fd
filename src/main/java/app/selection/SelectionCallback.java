/*
 * One-argument callbacks of a SelectionToolbarCallback, chosen by kind: kind 0 runs the command
 * handed to the focus trigger, kind 1 has the showing toolbar rebuild its menu and kind 2 has it
 * move to the selection's new bounds. Kinds 1 and 2 do nothing while no toolbar is showing.
 */
package app.selection;

import android.view.ActionMode;
import kotlin.Unit;

public final class SelectionCallback implements A0.c_2 {
    public final SelectionToolbarCallback owner;
    public final int kind;

    public SelectionCallback(SelectionToolbarCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 0:
                ((A0.a_2) value).a();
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
