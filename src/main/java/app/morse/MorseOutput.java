package app.morse;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The torch and the tone that a message plays on. The player switches them on; off() switches
 * both off.
 */
public final class MorseOutput {
	public final CameraManager cameraManager;
	/** A camera with a flash unit, or null when there is none. */
	public String torchCameraId;
	public final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

	public MorseOutput(Context context) {
		cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		try {
			for (String id : cameraManager.getCameraIdList()) {
				if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id)
						.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
					torchCameraId = id;
					break;
				}
			}
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	public final void torch(boolean on) {
		if (torchCameraId != null) {
			try {
				cameraManager.setTorchMode(torchCameraId, on);
			} catch (CameraAccessException e) {
				e.printStackTrace();
			}
		}
	}

	public final void off() {
		torch(false);
		tone.stopTone();
	}
}
