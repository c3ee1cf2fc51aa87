/*
 * Drives the activity's translate button under Robolectric and checks the Morse playback by
 * sampling the shadow camera's torch and the translation view's highlight after every 100 ms of
 * simulated main-looper time. start registers one flash-capable camera before the activity is
 * built. play fills the shared torch and highlights buffers, and flashes trims the torch record to
 * its lit span for comparison. The tests then check torch timing, tone count, highlight order and
 * that playback has stopped.
 */
package com.valrolio.flashcodeblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
	FlashCodeBlink blink;
	CameraManager cameras;
	/** The torch in each 100 ms step of the playback, 1 lit and 0 dark. */
	final StringBuilder torch = new StringBuilder();
	final List<Integer> highlights = new ArrayList<>();

	@Before
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
		// A local that hides the torch field: these are the characteristics of camera "0", the
		// camera that play later samples.
		CameraCharacteristics torch = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(torch).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		shadowOf(cameras).addCamera("0", torch);
		blink = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
	}

	void play(String message) {
		blink.messageField.setText(message);
		Touch.press(blink.translateButton);
		// 200 steps of 100 ms give 20 s of simulated time, so a message must finish within it for
		// the checks that playback stopped to hold.
		for (int step = 0; step < 200; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			torch.append(shadowOf(cameras).getTorchMode("0") ? '1' : '0');
			int highlight = blink.translationView.highlightIndex;
			// Only changes are recorded, so an index held over many samples appears once.
			if (highlights.isEmpty() || highlights.get(highlights.size() - 1) != highlight) {
				highlights.add(highlight);
			}
		}
	}

	/** The torch from its first light to its last. */
	String flashes() {
		// With no lit sample, indexOf gives -1, which is clamped to 0, and lastIndexOf + 1 gives
		// 0, so the result is the empty string.
		return torch.substring(Math.max(0, torch.indexOf("1")), torch.lastIndexOf("1") + 1);
	}

	@Test
	public void sosFlashesAndBeepsLetterByLetter() {
		play("sos");
		// Dots last one unit, dashes three; one unit dark inside a letter, four between letters.
		assertEquals("11" + "00" + "11" + "00" + "11" + "00000000"
				+ "111111" + "00" + "111111" + "00" + "111111" + "00000000"
				+ "11" + "00" + "11" + "00" + "11", flashes());
		// Nine tones, one per dot and dash: three letters of three symbols each.
		assertEquals(9, ShadowToneGenerator.getPlayedTones().size());
		assertEquals(Arrays.asList(0, 1, 2, 3), highlights);
		assertFalse(blink.settingsController.playing);
	}

	@Test
	public void aWordSpaceStaysDarkAndIsHighlighted() {
		play("e e");
		// Two samples make one unit, so the 18 dark samples between the letters are nine units.
		assertEquals("11" + "000000000000000000" + "11", flashes());
		assertEquals(Arrays.asList(0, 1, 2, 3), highlights);
	}

	@Test
	public void nothingPlaysWithFlashAndSoundOff() {
		Touch.press(blink.flashButton);
		Touch.press(blink.soundButton);
		play("sos");
		assertEquals("", flashes());
		assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
		assertFalse(blink.settingsController.playing);
	}

	@Test
	public void anEmptyMessageAsksForOne() {
		blink.messageField.setText("  ");
		Touch.press(blink.translateButton);
		assertEquals("Please enter a message to translate", ShadowToast.getTextOfLatestToast());
		assertFalse(blink.settingsController.playing);
	}
}
