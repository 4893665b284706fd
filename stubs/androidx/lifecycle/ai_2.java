// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner (d = get lifecycle owner, g = set it, e = get view-model-store owner).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ai_2 {
    /** view_tree_lifecycle_owner is not in this app's R; 0x7f05007c is a free id in the same block. */
    private static final int LIFECYCLE_OWNER_TAG = 0x7f05007c;
    /** R.id.view_tree_view_model_store_owner. */
    private static final int VIEW_MODEL_STORE_OWNER_TAG = 0x7f05007e;

    private ai_2() {}

    private static Object find(View view, int tag) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tag);
            if (owner != null) return owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Object d(View view) {
        return find(view, LIFECYCLE_OWNER_TAG);
    }

    public static Object e(View view) {
        return find(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static void g(View view, Object owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }
}
