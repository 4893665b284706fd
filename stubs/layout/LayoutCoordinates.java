// Stands in for androidx.compose.ui.layout.LayoutCoordinates: those of a layout node, here the view it emitted,
// within the root (the host view).
package layout;

import android.graphics.PointF;
import android.view.View;

public class LayoutCoordinates {
    public final View view;
    private final View root;

    public LayoutCoordinates(View view, View root) {
        this.view = view;
        this.root = root;
    }

    /** localToRoot: a point of this layout in the root's coordinates. */
    public PointF localToRoot(float x, float y) {
        PointF at = offset(view, root);
        at.offset(x, y);
        return at;
    }

    /** localPositionOf: a point of child (a view laid out inside this one) in this layout's coordinates. */
    public PointF localPositionOf(View child, float x, float y) {
        PointF at = offset(child, view);
        at.offset(x, y);
        return at;
    }

    private static PointF offset(View v, View ancestor) {
        PointF at = new PointF();
        for (View at1 = v; at1 != ancestor && at1 != null; ) {
            at.offset(at1.getX(), at1.getY());
            if (!(at1.getParent() instanceof View)) break;
            at1 = (View) at1.getParent();
            at.offset(-at1.getScrollX(), -at1.getScrollY());
        }
        return at;
    }
}
