// Stand-in for androidx.activity.result.ActivityResult (result code plus optional data intent).
package result;

import android.content.Intent;

public final class ProgressTask {
    public final int resultCode;
    public final Intent data;

    public ProgressTask(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
