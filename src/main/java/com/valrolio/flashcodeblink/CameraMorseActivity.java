/*
 * Opens the back camera, or the first camera listed when none faces back, and turns a light
 * blinking in the middle of the picture into text. onResume starts a background thread and opens
 * the camera when the texture is already available; onPause closes the session, then the device,
 * then the thread. processFrame keeps its state in the activity's fields between calls (light
 * state, time of the last change, brightness range and the letter being built), so frames must
 * reach it one at a time and in order.
 */
package com.valrolio.flashcodeblink;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Size;
import android.view.TextureView;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.morse.CameraDeviceCallback;
import app.morse.CameraTextureListener;
import app.morse.MorseTable;

/**
 * Shows the back camera and reads Morse from a light blinking in the middle of the picture, on the
 * player's 200 ms unit.
 */
public class CameraMorseActivity extends Activity {
	/**
	 * Every threshold in processFrame is a multiple of this: light under 400 ms is a dot, dark of
	 * 600 ms ends a letter, and dark of 1400 ms marks a word.
	 */
	public static final long UNIT = 200L;

	public final Semaphore cameraLock = new Semaphore(1);
	public CameraDevice cameraDevice;
	public TextureView textureView;
	public TextView decodedView;
	public Size previewSize;
	public CaptureRequest.Builder requestBuilder;
	public CameraCaptureSession captureSession;
	public HandlerThread backgroundThread;
	public Handler backgroundHandler;

	public boolean lightOn;
	/** Uptime of the last change between light and dark. */
	public long lastChange = SystemClock.uptimeMillis();
	/**
	 * They start at opposite ends of 0–255 so the first frame sets both to its own brightness;
	 * processFrame only ever widens this range.
	 */
	public int darkest = 255;
	public int brightest = 0;
	public final StringBuilder letter = new StringBuilder();
	public final StringBuilder decoded = new StringBuilder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		textureView = findViewById(R.id.textureView);
		decodedView = findViewById(R.id.decodedText);
		textureView.setSurfaceTextureListener(new CameraTextureListener(this, 0));
	}

	@Override
	protected void onResume() {
		super.onResume();
		backgroundThread = new HandlerThread("CameraBackground");
		backgroundThread.start();
		backgroundHandler = new Handler(backgroundThread.getLooper());
		if (textureView.isAvailable()) {
			openCamera();
		}
	}

	@Override
	protected void onPause() {
		if (captureSession != null) {
			captureSession.close();
			captureSession = null;
		}
		if (cameraDevice != null) {
			cameraDevice.close();
			cameraDevice = null;
		}
		backgroundThread.quitSafely();
		backgroundThread = null;
		backgroundHandler = null;
		super.onPause();
	}

	public void openCamera() {
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
			return;
		}
		CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
		try {
			String[] ids = manager.getCameraIdList();
			if (ids.length == 0) {
				return;
			}
			// The first id is the fallback when no camera reports LENS_FACING_BACK; a camera whose
			// facing is null is passed over.
			String cameraId = ids[0];
			for (String id : ids) {
				Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
				if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
					cameraId = id;
					break;
				}
			}
			StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId)
					.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
			previewSize = map != null ? map.getOutputSizes(SurfaceTexture.class)[0]
					: new Size(textureView.getWidth(), textureView.getHeight());
			// With the single permit not free within 2500 ms, the open is abandoned with an
			// exception.
			if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
				throw new RuntimeException("Time out waiting to lock camera opening.");
			}
			manager.openCamera(cameraId, new CameraDeviceCallback(this), null);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
		}
	}

	/**
	 * Reads one frame: light shorter than two units is a dot, longer a dash; dark of three units
	 * ends a letter, and dark of seven before the next light a word.
	 */
	public static void processFrame(CameraMorseActivity activity) {
		// An 8 by 8 copy of the picture, whose centre is the four pixels at 3 and 4 on each axis;
		// a null bitmap skips the frame.
		Bitmap frame = activity.textureView.getBitmap(8, 8);
		if (frame == null) {
			return;
		}
		int sum = 0;
		for (int y = 3; y < 5; y++) {
			for (int x = 3; x < 5; x++) {
				int pixel = frame.getPixel(x, y);
				sum += (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
			}
		}
		int brightness = sum / 4;
		activity.darkest = Math.min(activity.darkest, brightness);
		activity.brightest = Math.max(activity.brightest, brightness);
		// Light needs a range above 64 and a brightness above the range's midpoint. Example:
		// bounds 0 and 255 give a midpoint of 127, so 200 is light and 100 dark; a first frame
		// sets both bounds to itself, a range of 0, so it reads as dark.
		boolean light = activity.brightest - activity.darkest > 64
				&& brightness > (activity.darkest + activity.brightest) / 2;
		long now = SystemClock.uptimeMillis();
		long length = now - activity.lastChange;
		// Runs before the change check, so a letter closes on the first dark frame reaching 3
		// units; emptying letter stops later dark frames from closing it again.
		if (!activity.lightOn && length >= 3 * UNIT && activity.letter.length() > 0) {
			String character = "?";
			// With no match the letter reads "?"; if several characters share a code, the last in
			// iteration order wins.
			for (Map.Entry<Character, String> entry : MorseTable.MORSE_CODES.entrySet()) {
				if (entry.getValue().contentEquals(activity.letter)) {
					character = String.valueOf(entry.getKey());
				}
			}
			activity.decoded.append(character);
			activity.letter.setLength(0);
			activity.decodedView.setText(activity.decoded);
		}
		// The state that just ended is judged: light lasting 300 ms gives a dot and 400 ms a dash;
		// dark of 1400 ms or more adds a space, never before the first character, and always after
		// the letter already closed at 600 ms.
		if (light != activity.lightOn) {
			if (activity.lightOn) {
				activity.letter.append(length < 2 * UNIT ? '.' : '-');
			} else if (length >= 7 * UNIT && activity.decoded.length() > 0) {
				activity.decoded.append(' ');
			}
			activity.lightOn = light;
			activity.lastChange = now;
		}
	}
}
