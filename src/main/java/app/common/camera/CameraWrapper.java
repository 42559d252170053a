/*
 * Pairs an opened camera with the id used to open it, which may be -1.
 */
package app.common.camera;

import android.hardware.Camera;

public class CameraWrapper {
  public final Camera camera;
  public final int cameraId;

  public CameraWrapper(Camera camera, int cameraId) {
    this.camera = camera;
    this.cameraId = cameraId;
  }
}
