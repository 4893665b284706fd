// Stand-in for androidx.activity's hidden decor child that re-applies edge-to-edge on configuration change.
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class DecorHostView extends View {
    private final Runnable runner;

    public DecorHostView(Runnable runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
