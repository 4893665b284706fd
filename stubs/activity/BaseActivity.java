// Stand-in for androidx.activity.ComponentActivity (an android.app.Activity with registerForActivityResult
// and the back-press dispatch that BackHandler registers with).
package activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import contract.ResultContract;
import kotlin.jvm.functions.Function1;
import result.DeviceCache;
import result.ProgressTask;

public class BaseActivity extends Activity {
    private final SparseArray<Function1> resultCallbacks = new SparseArray<>();
    private int nextRequestCode = 0x10000;
    /** BackHandler callbacks in registration order; the newest enabled one takes a back press. */
    final java.util.List<BackHandler.Callback> backCallbacks = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackHandler.Callback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    /** Registers callback; the returned launcher starts an activity for result under a fresh request code. */
    public final DeviceCache registerForActivityResult(ResultContract contract, Function1 callback) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        return new DeviceCache(this, contract, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function1 callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(new ProgressTask(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
