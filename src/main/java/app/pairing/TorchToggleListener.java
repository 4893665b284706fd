/*
 * Click handler that toggles a torch. The state lives in field element of scanState, which other holders
 * of that object share; each click flips it and then updates the barcode view and the label.
 */
package app.pairing;

import android.view.View;
import android.widget.TextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import kotlin.jvm.internal.Ref;

public final class TorchToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef scanState;
    public final DecoratedBarcodeView barcodeView;
    public final TextView torchLabel;

    public TorchToggleListener(Ref.BooleanRef scanState, DecoratedBarcodeView barcodeView, TextView torchLabel) {
        this.scanState = scanState;
        this.barcodeView = barcodeView;
        this.torchLabel = torchLabel;
    }

    @Override
    public void onClick(View view) {
        boolean next = !this.scanState.element;
        this.scanState.element = next;
        // Torch and label are set from the flipped value, so after the click both match element.
        if (next) {
            this.barcodeView.setTorchOn();
            this.torchLabel.setText("关闭手电");
        } else {
            this.barcodeView.setTorchOff();
            this.torchLabel.setText("手电筒");
        }
    }
}
