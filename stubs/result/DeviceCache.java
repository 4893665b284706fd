// Stand-in for androidx.activity.result.ActivityResultLauncher<Intent> (launch starts the activity for result).
package result;

import android.app.Activity;
import android.content.Intent;

import contract.ResultContract;

public final class DeviceCache {
    private final Activity activity;
    private final ResultContract contract;
    private final int requestCode;

    public DeviceCache(Activity activity, ResultContract contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
