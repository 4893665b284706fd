// Stand-in for androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams (WRAP_CONTENT x2).
package activity;

import android.view.ViewGroup;

public final class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComponentActivityKt() {}
}
