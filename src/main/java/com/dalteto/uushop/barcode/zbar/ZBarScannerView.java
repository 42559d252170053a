package com.dalteto.uushop.barcode.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalteto.uushop.barcode.BarcodeScannerView;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;

import app.common.camera.model.ScanResult;

/**
 * Reads bar and QR codes from the preview frames with ZBar. A found code goes once to the
 * resultHandler, which is then cleared and the preview stopped until the handler is set again.
 */
public class ZBarScannerView extends BarcodeScannerView {
    public interface ResultHandler {
        void onScanStart();

        /**
         * Receives a found code; by default it only tells the handler that a scan came in.
         */
        default void handleResult(ScanResult result) {
            onScanStart();
        }
    }

    public ImageScanner scanner;
    public ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
        scanner = new ImageScanner();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        // A preview stopped by the last code starts again and asks for the next frame.
        if (resultHandler != null && preview != null) preview.showPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Y800 reads the luminance plane at the start of the NV21 preview frame.
        Image barcode = new Image(size.width, size.height, "Y800");
        barcode.setData(data);
        ScanResult result = new ScanResult();
        if (scanner.scanImage(barcode) != 0) {
            for (Symbol symbol : scanner.getResults()) {
                if (!TextUtils.isEmpty(symbol.getData())) {
                    result.text = symbol.getData();
                    break;
                }
            }
        }
        if (result.text == null) {
            // Nothing found: ask for the next frame.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ResultHandler handler = resultHandler;
            resultHandler = null;
            if (preview != null) preview.stopPreview();
            if (handler != null) handler.handleResult(result);
        });
    }
}
