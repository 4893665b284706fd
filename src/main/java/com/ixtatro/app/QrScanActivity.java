/*
 * Customizes the barcode library's capture screen: it loads its own layout, hides the library's
 * viewfinder and status text, and wires close and torch buttons. The torch listener shares one
 * Ref.BooleanRef with the barcode view and the torch button label.
 */
package com.ixtatro.app;

import android.os.Bundle;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.pairing.CloseScanListener;
import app.pairing.TorchToggleListener;
import kotlin.jvm.internal.Ref;

public final class QrScanActivity extends CaptureActivity {
    public static final int $stable = 0;

    @Override
    public final DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_qr_scan_custom);
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) findViewById(R.id.customBarcodePreview);
        decoratedBarcodeView.getViewFinder().setVisibility(8);
        decoratedBarcodeView.getStatusView().setVisibility(8);
        findViewById(R.id.btn_close).setOnClickListener(new CloseScanListener(this));
        final TextView textView = (TextView) findViewById(R.id.btn_torch);
        // A fresh Ref.BooleanRef for each content build, shared only with the torch listener.
        final Ref.BooleanRef scanState = new Ref.BooleanRef();
        textView.setOnClickListener(new TorchToggleListener(scanState, decoratedBarcodeView, textView));
        return decoratedBarcodeView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar, and -16777216 (0xFF000000) makes the navigation bar opaque
        // black.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(-16777216);
    }
}
