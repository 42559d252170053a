/*
 * Opens a camera on whatever thread runs it and then posts to the main looper. There it hands the
 * scanner view a wrapper with the camera and its id, or null if opening failed. A cameraId of -1
 * opens the default camera. Any exception thrown while opening is swallowed, which leaves the
 * camera null.
 */
package app.common.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.dalteto.uushop.barcode.BarcodeScannerView;

public class CameraOpener implements Runnable {

  public final CameraHandlerThread cameraThread;
  public final int cameraId;

  public CameraOpener(CameraHandlerThread cameraThread, int cameraId) {
    this.cameraThread = cameraThread;
    this.cameraId = cameraId;
  }

  @Override
  public void run() {
    Camera opened = null;
    try {
      if (cameraId == -1) {
        opened = Camera.open();
      } else {
        opened = Camera.open(cameraId);
      }
    } catch (Exception ignored) {
    }

    final Camera openedCamera = opened;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        //相机打开,设置相机预览
        BarcodeScannerView scannerView = cameraThread.scannerView;
        scannerView.setupCameraPreview(openedCamera == null ? null : new CameraWrapper(openedCamera, cameraId));
      }
    });
  }
}
