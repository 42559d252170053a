/*
 * Hosts a ZBar barcode scanner view inside the content frame and manages its camera across the
 * activity lifecycle. initData builds the scanner once. onResume registers this activity for
 * results and opens the camera on a dedicated camera thread. onPause stops the preview, releases
 * the camera, ends that thread and drops queued messages. ActivityHandler, on any message,
 * re-attaches the result handler and restarts the preview and laser.
 */
package com.dalteto.uushop.features.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.barcode.BarcodeScannerView;
import com.dalteto.uushop.barcode.CameraPreview;
import com.dalteto.uushop.barcode.zbar.ZBarScannerView;
import com.dalteto.uushop.base.BaseActivity;

import app.common.camera.CameraHandlerThread;
import app.common.camera.CameraOpener;
import app.common.camera.CameraWrapper;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

public class ScanViewActivity extends BaseActivity implements ZBarScannerView.ResultHandler {
    @BindView(R.id.content_frame)
    public FrameLayout contentFrame;
    public ZBarScannerView scannerView;
    public static class ActivityHandler extends Handler {
        /**
         * Held weakly so that messages still queued do not keep a finished activity alive.
         * handleMessage does nothing once the reference is cleared.
         */
        public final WeakReference<ScanViewActivity> activityRef;

        public ActivityHandler(ScanViewActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message message) {
            ScanViewActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // take results again and resume the preview
            ZBarScannerView scanner = activity.scannerView;
            scanner.resultHandler = activity;
            CameraPreview preview = scanner.preview;
            if (preview != null) {
                preview.showPreview();
            }
            activity.scannerView.setLaserEnabled(true);
        }
    }

    public Vibrator vibrator;
    public ActivityHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        scannerView = new ZBarScannerView(this) {
            @Override
            public void setupCameraPreview(CameraWrapper cameraWrapper) {
                super.setupCameraPreview(cameraWrapper);
                // A null wrapper here means no camera was obtained, so the user is shown a hint.
                if (cameraWrapper == null) {
                    ToastUtils.showHint("打开摄像头");
                }
            }
        };
        scannerView.setSquareViewFinder(true);
        contentFrame.addView(scannerView);
        handler = new ActivityHandler(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the preview, release the camera and end its thread
        BarcodeScannerView view = scannerView;
        // Guarded because the camera may never have opened. The preview is detached before release
        // so it stops using the camera it is about to lose.
        if (view.cameraWrapper != null) {
            view.preview.stopPreview();
            view.preview.setCamera(null, null);
            view.cameraWrapper.camera.release();
            view.cameraWrapper = null;
        }
        HandlerThread thread = view.cameraHandlerThread;
        if (thread != null) {
            thread.quit();
            // Nulling the quit thread makes onResume create a fresh one, because a quit thread's
            // looper cannot run new work.
            view.cameraHandlerThread = null;
        }
        if (handler != null) {
            // Drops pending resume messages so the scanner is not restarted while paused.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        // open the default camera on the camera thread
        BarcodeScannerView view = scannerView;
        if (view.cameraHandlerThread == null) {
            view.cameraHandlerThread = new CameraHandlerThread(view);
        }
        CameraHandlerThread thread = view.cameraHandlerThread;
        // The opener runs on the camera thread's looper, which keeps the open call off the main
        // thread.
        new Handler(thread.getLooper()).post(new CameraOpener(thread, -1));
        scannerView.setFlash(false);
        scannerView.setAutoFocus(true);
        scannerView.setLaserEnabled(true);
    }

    public void onScanStart() {

    }
}
