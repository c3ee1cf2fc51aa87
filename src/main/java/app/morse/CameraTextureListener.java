/*
 * Connects the TextureView lifecycle to CameraMorseActivity. The camera opens once the surface
 * exists, and each new preview frame is passed to processFrame. Both mode branches in each method
 * do the same thing.
 */
package app.morse;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.valrolio.flashcodeblink.CameraMorseActivity;

public final class CameraTextureListener implements TextureView.SurfaceTextureListener {
   
   public final CameraMorseActivity activity;
   public final int mode;
   
   public CameraTextureListener(CameraMorseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
   
   
   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      int currentMode = mode;
      CameraMorseActivity owner = activity;
      switch(currentMode) {
         case 0:
            owner.openCamera();
            break;
         default:
            owner.openCamera();
            break;
      }
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      // Returning false leaves releasing the SurfaceTexture to the app instead of the TextureView.
      return false;
   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture texture) {
      int currentMode = mode;
      CameraMorseActivity owner = activity;
      switch(currentMode) {
         case 0:
            // Runs once for every preview frame drawn to the texture.
            CameraMorseActivity.processFrame(owner);
            break;
         default:
            CameraMorseActivity.processFrame(owner);
            break;
      }
   }
}
