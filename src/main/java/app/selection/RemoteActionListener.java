/*
 * Click listener of a text classification action in the toolbar menu: sends the action's pending
 * intent. An intent cancelled in the meantime is ignored; the click counts as handled either way.
 */
package app.selection;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            this.action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
        }
        return true;
    }
}
