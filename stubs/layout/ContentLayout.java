// Stand-in for androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams (WRAP_CONTENT x2).
package layout;

import android.view.ViewGroup;

public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {}
}
