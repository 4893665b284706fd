/*
 * Click listener of a toolbar menu item, chosen by kind. Kind 0 runs a label item's action with
 * the populator's session (TextContextMenuItem in first, the TextMenuPopulator in second); kind 1 opens a text
 * classification's intent (the Context in first, the TextClassification in second). Both report
 * the click as handled.
 */
package app.selection;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;
import foundation.TextContextMenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                ((TextContextMenuItem) this.first).onClick.invoke(((TextMenuPopulator) this.second).events);
                return true;
            default:
                Intent intent = ((TextClassification) this.second).getIntent();
                if (intent != null) {
                    ((Context) this.first).startActivity(intent);
                }
                return true;
        }
    }
}
