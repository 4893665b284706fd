/*
 * Click handler that calls finish() on the given QrScanActivity each time the bound view is
 * clicked.
 */
package app.pairing;

import android.view.View;

import com.ixtatro.app.QrScanActivity;

public final class CloseScanListener implements View.OnClickListener {
    public final QrScanActivity activity;

    public CloseScanListener(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
