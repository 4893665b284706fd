/*
 * Turns the list held by actionsSource into menu items in list order: plain label entries,
 * text-classification entries and separators. populateMenu reads the current state and returns
 * false without touching the menu if there is none yet; otherwise it clears and rebuilds the menu.
 * Label items get a MenuClickListener that holds this populator. Classification items get either a
 * MenuClickListener over the context and classification or a RemoteActionListener. The shown code
 * never writes the fields after construction.
 */
package app.selection;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import foundation.TextClassificationContextMenuItem;
import foundation.TextContextMenuComponent;
import foundation.TextContextMenuData;
import foundation.TextContextMenuItem;
import foundation.TextContextMenuSeparator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/* Builds the floating text toolbar menu from the current context menu data.
 * Call {@link #populateMenu} with the Menu to fill.
 */
public final class TextMenuPopulator {
    public final EventChannel events;

    // Supplies the context menu data the menu is built from.
    public final Function0 actionsSource;

    public final Function0 fallbackSource;

    // The view that owns the selection and is showing any floating menu.
    public final View anchorView;

    /// @param events Allows triggering actions.
    /// @param actionsSource The source of the data to build the menu from.
    /// @param anchorView The view that owns the selection and is showing the menu in the floating
    ///        style.
    public TextMenuPopulator(EventChannel events, Function0 actionsSource, Function0 fallbackSource, View anchorView) {
        this.events = events;
        this.actionsSource = actionsSource;
        this.fallbackSource = fallbackSource;
        this.anchorView = anchorView;
    }

    /* Populates a menu with the current context menu data. Returns false when there is no data. */
    public final boolean populateMenu(Menu menu) {
        // The cast assumes actionsSource yields a TextContextMenuData or null; any other type throws
        // ClassCastException here.
        TextContextMenuData state = (TextContextMenuData) actionsSource.invoke();
        // The list wasn't computed yet.
        if (state == null) {
            return false;
        }

        // Empty the pre-existing menu.
        menu.clear();

        // Each separator starts a new group; item ids and order only advance for added items.
        int groupId = 1;
        // Starting at 1, order also serves as the item id of label entries. Example: the list
        // [label, separator, label, classification] gives ids and orders 1 and 2 in groups 1 and
        // 2, then order 3 for the classification.
        int order = 1;
        // The list in state.components is walked by index; entries of types other than the three tested
        // below are skipped and change neither order nor groupId.
        List<?> items = (List<?>) state.components;
        for (int i = 0, n = items.size(); i < n; i++) {
            TextContextMenuComponent actionItem = (TextContextMenuComponent) items.get(i);
            if (actionItem instanceof TextContextMenuItem) {
                var labelAction = (TextContextMenuItem) actionItem;
                MenuItem menuItem = menu.add(groupId, /* itemId */ order, /* order */ order,
                        labelAction.label);
                order++;
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                menuItem.setOnMenuItemClickListener(
                    new MenuClickListener(0, labelAction, this));
            } else if (actionItem instanceof TextClassificationContextMenuItem) {
                // TextClassification.getActions and RemoteAction need API 28; on older releases
                // the entry is dropped and order is not advanced.
                if (Build.VERSION.SDK_INT >= 28) {
                    var classifiedAction = (TextClassificationContextMenuItem) actionItem;
                    Context context = anchorView.getContext();
                    TextClassification c = classifiedAction.classification;

                    if (classifiedAction.actionIndex < 0) {
                        // No action index: use the classification's own label and icon.
                        MenuItem menuItem =
                            menu.add(
                                /* groupID */ android.R.id.textAssist,
                                /* itemID */ android.R.id.textAssist,
                                /* order */ order,
                                c.getLabel());
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        menuItem.setIcon(c.getIcon());
                        menuItem.setOnMenuItemClickListener(
                            new MenuClickListener(1, context, c));
                    } else {
                        // Index 0 is the primary action: it takes the textAssist id, stays on the
                        // bar and always gets an icon. Other indices get Menu.NONE, go to the
                        // overflow and show an icon only if the action asks for one. An index past
                        // the end of getActions() throws.
                        boolean primary = classifiedAction.actionIndex == 0;
                        RemoteAction action =
                            c.getActions().get(classifiedAction.actionIndex);
                        MenuItem menuItem =
                            menu.add(
                                /* groupID */ android.R.id.textAssist,
                                /* itemID */ primary ? android.R.id.textAssist : Menu.NONE,
                                /* order */ order,
                                action.getTitle());
                        menuItem.setShowAsAction(primary
                            ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
                        if (primary || action.shouldShowIcon()) {
                            menuItem.setIcon(action.getIcon().loadDrawable(context));
                        }
                        menuItem.setOnMenuItemClickListener(new RemoteActionListener(action));
                    }
                    order++;
                }
            } else if (actionItem instanceof TextContextMenuSeparator) {
                // A separator only moves later label entries into a new group; classification
                // entries always use the textAssist group.
                groupId++;
            }
        }

        // Returns true even when the list was empty; in that case the menu was cleared and left
        // with no items.
        return true;
    }
}
