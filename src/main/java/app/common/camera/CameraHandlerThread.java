/*
 * A named handler thread that starts itself in its constructor and holds the scanner view that
 * camera work reports to.
 */
package app.common.camera;

import android.os.HandlerThread;

import com.dalteto.uushop.barcode.BarcodeScannerView;

public class CameraHandlerThread extends HandlerThread {
  public BarcodeScannerView scannerView;

  public CameraHandlerThread(BarcodeScannerView scannerView) {
    super("CameraHandlerThread");
    this.scannerView = scannerView;
    start();
  }
}
