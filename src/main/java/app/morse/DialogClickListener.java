package app.morse;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valrolio.flashcodeblink.FlashCodeBlink;

/**
 * One listener serves several dialog buttons, chosen by mode. 0 opens this app's system settings
 * page, 1 asks for the camera permission with request code 100, and any other value
 * disables the flash.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   
   public final FlashCodeBlink blink;
   public final int mode;
   public DialogClickListener(FlashCodeBlink blink, int mode) {
      this.mode = mode;
      this.blink = blink;
   }
   
   @Override
   public void onClick(DialogInterface dialog, int which) {
      
      
      int currentMode = mode;
      FlashCodeBlink owner = blink;
      switch(currentMode) {
         case 0:
            // Open this app's page in the system settings
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", owner.getPackageName(), null));
            owner.startActivity(intent);
            break;
         case 1:
            owner.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            break;
         default:
            owner.disableFlash();
            break;
      }
   }
}
