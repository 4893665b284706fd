// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (kind-tagged; the Intent is launched as is).
package contract;

import android.content.Intent;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** StartActivityForResult passes the input intent through unchanged. */
    public Intent createIntent(Intent input) {
        return input;
    }
}
