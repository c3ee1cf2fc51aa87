/*
 * Finishes the preview setup. When the session is configured and the device is still open, the
 * session is stored on the activity and the preview request repeats on the activity's background
 * handler. A failed configuration only shows a toast.
 */
package app.morse;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

import com.valrolio.flashcodeblink.CameraMorseActivity;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
   
   
   public final CameraMorseActivity activity;
   public CaptureSessionCallback(CameraMorseActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onConfigured(CameraCaptureSession session) {
      // The disconnect and error callbacks set cameraDevice to null, so a session configured after
      // that is not used.
      if (this.activity.cameraDevice != null) {
         this.activity.captureSession = session;
         
         try {
            // No capture callback is given; frames are read through the TextureView instead.
            session.setRepeatingRequest(this.activity.requestBuilder.build(), null, this.activity.backgroundHandler);
         } catch (CameraAccessException e) {
            e.printStackTrace();
         }
         
      }
   }

   @Override
   public void onConfigureFailed(CameraCaptureSession session) {
      Toast.makeText(activity, "Configuration failed", Toast.LENGTH_SHORT).show();
   }
}
