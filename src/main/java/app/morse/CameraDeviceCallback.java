/*
 * Handles camera open and close events for CameraMorseActivity. Each callback releases the
 * activity's cameraLock, so a caller waiting on it is freed whether opening succeeded,
 * disconnected or failed. On open it stores the device, sizes the TextureView buffer to
 * previewSize, builds a preview request aimed at that surface and creates a capture session
 * handled by CaptureSessionCallback.
 */
package app.morse;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import com.valrolio.flashcodeblink.CameraMorseActivity;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
   
   public final CameraMorseActivity activity;
   
   public CameraDeviceCallback(CameraMorseActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onOpened(CameraDevice camera) {
      Semaphore lock = this.activity.cameraLock;
      lock.release();
      activity.cameraDevice = camera;
      CameraMorseActivity owner = activity;
      try {
         
         SurfaceTexture textureView = activity.textureView.getSurfaceTexture();
         
         // The buffer size is set before the Surface is created so preview frames arrive at
         // previewSize.
         textureView.setDefaultBufferSize(activity.previewSize.getWidth(), activity.previewSize.getHeight());
         Surface previewSurface = new Surface(textureView);
         activity.requestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
         activity.requestBuilder.addTarget(previewSurface);
         activity.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{previewSurface}), new CaptureSessionCallback(owner), null);
      } catch (CameraAccessException e) {
         e.printStackTrace();
      }
      
   }

   @Override
   public void onDisconnected(CameraDevice camera) {
      Semaphore lock = activity.cameraLock;
      lock.release();
      camera.close();
      // Clearing cameraDevice lets CaptureSessionCallback skip a session that finishes configuring
      // after the device is gone.
      activity.cameraDevice = null;
   }

   @Override
   public void onError(CameraDevice camera, int error) {
      Semaphore lock = activity.cameraLock;
      lock.release();
      camera.close();
      activity.cameraDevice = null;
      // After an error the camera screen is closed rather than retried.
      activity.finish();
   }
}
