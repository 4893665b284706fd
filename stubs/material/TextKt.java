// Stands in for androidx.compose.material3.TextKt: Text, a TextView (or the label of the open button),
// selectable inside a selection container (SelectionContainerKt).
package material;

import foundation.SelectionContainerKt;
import runtime.Composer;
import runtime.ComposerImpl;
public final class TextKt {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                         long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.label != null) {
            c.label.append(text);
            return;
        }
        android.content.Context context = c.context();
        if (context == null) return;
        // Only text and colour are used; size, weight, style, line limits and overflow are
        // ignored, unlike the library's Text.
        android.widget.TextView v = new android.widget.TextView(context);
        v.setText(text);
        Integer argb = Host.argb(color, (defaults & 4) != 0);
        if (argb != null) v.setTextColor(argb);
        Object toolbar = c.consume(SelectionContainerKt.LocalTextContextMenuToolbarProvider);
        if (toolbar != null) material.TextToolbar.selectable(v, (app.selection.SelectionToolbarCallback) toolbar);
        c.emit(v);
    }

}
