// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get (walks up parents reading tag view_tree_saved_state_registry_owner).
package viewtree;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateLookup {
    private static final int TAG = 0x7f05007d;

    private SavedStateLookup() {}

    public static Object find(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(TAG);
            if (owner != null) return owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
