/*
 * Ties the camera held in cameraWrapper to this view's surface: each surface change stops and
 * restarts the preview, and each start arms a single one-shot frame callback. While the preview
 * runs, autofocus repeats through focusRunnable. stopPreview clears the pending callback and
 * runnable, so a later showPreview starts from a clean state.
 */
package com.dalteto.uushop.barcode;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.common.camera.CameraWrapper;

/**
 * Shows the camera picture and asks for one preview frame at a time; the frame goes to
 * previewCallback, which asks for the next one while it finds no code.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {
    public static final String TAG = "CameraPreview";

    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;
    public boolean previewing = false;
    public boolean autoFocus = true;
    /**
     * Applies the last requested focus state; onAutoFocus posts it and stopPreview removes it.
     */
    public Runnable focusRunnable = () -> setAutoFocus(autoFocus);

    public CameraPreview(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        super(context);
        setCamera(cameraWrapper, previewCallback);
        getHolder().addCallback(this);
    }

    public void setCamera(CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stopping first lets a new size or format restart the preview on the changed surface, and
        // showPreview arms the frame callback again.
        stopPreview();
        showPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    public void showPreview() {
        if (cameraWrapper == null) return;
        try {
            cameraWrapper.camera.setPreviewDisplay(getHolder());
            // This only rotates the picture on screen; the frame bytes given to the callback keep
            // the sensor's orientation.
            cameraWrapper.camera.setDisplayOrientation(90);
            cameraWrapper.camera.setOneShotPreviewCallback(previewCallback);
            cameraWrapper.camera.startPreview();
            // Set before setAutoFocus, which returns early while previewing is false.
            previewing = true;
            setAutoFocus(autoFocus);
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }
    }

    public void stopPreview() {
        if (cameraWrapper == null) return;
        // Cleared first, so a focus result still arriving posts focusRunnable and setAutoFocus
        // then stops at the previewing check instead of focusing a stopped camera.
        previewing = false;
        removeCallbacks(focusRunnable);
        try {
            cameraWrapper.camera.cancelAutoFocus();
            cameraWrapper.camera.setOneShotPreviewCallback(null);
            cameraWrapper.camera.stopPreview();
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }
    }

    public void setAutoFocus(boolean state) {
        autoFocus = state;
        // Without a running preview the state is only stored, and showPreview applies it once the
        // preview starts.
        if (cameraWrapper == null || !previewing) return;
        if (state) {
            cameraWrapper.camera.autoFocus(this);
        } else {
            cameraWrapper.camera.cancelAutoFocus();
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Focuses again every second while the preview runs.
        postDelayed(focusRunnable, 1000);
    }
}
