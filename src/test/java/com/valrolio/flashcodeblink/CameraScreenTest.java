/*
 * Opens CameraMorseActivity from the main screen with one fake back camera, then swaps in a
 * TextureView whose frames are all white or all black and feeds one frame each 100 ms of the main
 * looper's clock, reading back the decoded text. At half a unit per frame, a pattern string spells
 * out exact lengths of light and dark.
 */
package com.valrolio.flashcodeblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraScreenTest.CurrentLooperCamera.class)
public class CameraScreenTest {
	/** As on Android, a session created with no handler calls back on the current looper. */
	@Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
	public static class CurrentLooperCamera extends ShadowCameraDeviceImpl {
		@Implementation
		@Override
		protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback,
				Handler handler) throws CameraAccessException {
			// Posting on the current looper lets idling the main looper run the session callback,
			// so captureSession is set before the check.
			super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
		}
	}

	CameraMorseActivity camera;
	TextureView.SurfaceTextureListener frames;
	boolean lit;

	@Before
	public void openFromTheMainScreen() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
		CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
		// Camera "0" faces back, so openCamera picks it.
		shadowOf(cameras).addCamera("0", back);
		FlashCodeBlink blink = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
		Touch.press(blink.cameraButton);
		Intent opened = shadowOf(blink).getNextStartedActivity();
		camera = Robolectric.buildActivity(CameraMorseActivity.class, opened).setup().visible().get();

		SurfaceTexture surface = new SurfaceTexture(0);
		camera.textureView.setSurfaceTexture(surface);
		frames = camera.textureView.getSurfaceTextureListener();
		// Calling the listener by hand with an 8 by 8 size, then idling the main looper, runs the
		// camera open and session callbacks.
		frames.onSurfaceTextureAvailable(surface, 8, 8);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(camera.captureSession);
		// The camera's picture: all lit or all dark as the test says.
		camera.textureView = new TextureView(camera) {
			@Override
			public Bitmap getBitmap(int width, int height) {
				Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				frame.eraseColor(lit ? Color.WHITE : Color.BLACK);
				return frame;
			}
		};
	}

	/** Shows one frame each 100 ms, lit for '1' and dark for '0'. */
	String read(String pattern) {
		for (char step : pattern.toCharArray()) {
			lit = step == '1';
			// Each step sets lit, fires the frame callback and moves the clock 100 ms. Example:
			// "11" then "0" sees the light end 200 ms after it began, a dot, while "1111" lasts
			// 400 ms, a dash.
			frames.onSurfaceTextureUpdated(null);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return camera.decodedView.getText().toString();
	}

	@Test
	public void aLightBlinkingSosReadsSos() {
		// The leading dark frames set darkest to 0 first; a lit first frame would set both bounds
		// to 255 and read as dark. Seven dark frames, 700 ms, close each letter without adding a
		// word space.
		assertEquals("SOS", read("000" + "11001100110000000"
				+ "111111001111110011111100000000" + "11001100110000000"));
	}

	@Test
	public void timingRulesSplitSymbolsLettersAndWords() {
		// Light of 1.5 units is a dot and of 2 a dash; dark of 2 units stays in the letter, 3 ends
		// it, 6 is no word space and 7 is one; an unknown code reads "?".
		assertEquals("IET ?", read("000" + "111" + "0000" + "11" + "000000000000"
				+ "11" + "000000" + "1111" + "00000000000000"
				+ "11" + "00" + "11" + "00" + "1111" + "00" + "1111" + "0000000"));
	}
}
