package com.dalteto.uushop.barcode;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

import app.common.camera.CameraHandlerThread;
import app.common.camera.CameraWrapper;

import java.util.List;

/**
 * Camera preview under a view finder. The camera is opened on cameraHandlerThread and handed in
 * through setupCameraPreview; each preview frame comes back to onPreviewFrame of the subclass.
 */
public abstract class BarcodeScannerView extends FrameLayout implements Camera.PreviewCallback {
    public CameraWrapper cameraWrapper;
    public CameraPreview preview;
    public CameraHandlerThread cameraHandlerThread;
    public ViewFinderView viewFinderView;
    public boolean flashState = false;
    public boolean autoFocusState = true;

    public BarcodeScannerView(Context context) {
        super(context);
        viewFinderView = new ViewFinderView(context);
        addView(viewFinderView);
    }

    /**
     * A null wrapper means the camera could not be opened; the view finder then stays alone.
     */
    public void setupCameraPreview(CameraWrapper cameraWrapper) {
        this.cameraWrapper = cameraWrapper;
        if (cameraWrapper != null) {
            // A resume opens a new camera, so the preview of the last one is replaced.
            if (preview != null) removeView(preview);
            preview = new CameraPreview(getContext(), cameraWrapper, this);
            addView(preview, 0);
            viewFinderView.setupViewFinder();
            setFlash(flashState);
            setAutoFocus(autoFocusState);
        }
    }

    /**
     * Remembered until a camera is there; a camera without torch mode keeps its flash off.
     */
    public void setFlash(boolean flag) {
        flashState = flag;
        if (cameraWrapper != null) {
            Camera.Parameters parameters = cameraWrapper.camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = flag ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                cameraWrapper.camera.setParameters(parameters);
            }
        }
    }

    public void setAutoFocus(boolean state) {
        autoFocusState = state;
        if (preview != null) preview.setAutoFocus(state);
    }

    public void setLaserEnabled(boolean isLaserEnabled) {
        viewFinderView.setLaserEnabled(isLaserEnabled);
    }

    public void setSquareViewFinder(boolean isSquareViewFinder) {
        viewFinderView.setSquareViewFinder(isSquareViewFinder);
    }
}
