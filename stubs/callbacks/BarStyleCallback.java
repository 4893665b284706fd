// Stand-in for the SystemBarStyle.auto detectDarkMode lambda (Resources -> Boolean: night uiMode).
package callbacks;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class BarStyleCallback implements Function1 {
    private final int kind;

    public BarStyleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        Resources resources = (Resources) input;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
