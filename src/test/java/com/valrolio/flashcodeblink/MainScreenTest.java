/*
 * Exercises the main screen's controls: the Morse preview, the stored flash and sound choices,
 * search and row clicks, the add-code dialog, clearing, and the camera permission flow. Each test
 * starts with the camera granted; the last one denies it itself.
 */
package com.valrolio.flashcodeblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	FlashCodeBlink blink;

	@Before
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		blink = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
	}

	@Test
	public void typedMessageShowsEachCharacterOverItsCode() {
		// Letters are upper-cased, the space becomes "/" and the unknown "#" gets "?". Deleting
		// from 4 to 5 removes only the "#", so the button stays enabled; an empty message disables
		// it.
		blink.messageField.setText("so s#");
		assertEquals("SO S#", blink.translationView.text);
		assertEquals(Arrays.asList("...", "---", "/", "...", "?"), blink.translationView.codes);
		assertTrue(blink.translateButton.isEnabled());
		blink.messageField.getText().delete(4, 5);
		assertTrue(blink.translateButton.isEnabled());
		blink.messageField.setText("");
		assertFalse(blink.translateButton.isEnabled());
	}

	@Test
	public void flashAndSoundChoicesSurviveARestart() {
		// Both start on by default, so one press each turns them off; a fresh activity reads the
		// stored preferences, and pressing flash again writes use_flash back as true.
		Touch.press(blink.flashButton);
		Touch.press(blink.soundButton);
		assertFalse(blink.settingsController.flashEnabled);
		assertFalse(blink.settingsController.soundEnabled);
		FlashCodeBlink again = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
		assertFalse(again.settingsController.flashEnabled);
		assertFalse(again.settingsController.soundEnabled);
		assertEquals(R.drawable.flashoff, shadowOf(again.flashButton.getBackground()).getCreatedFromResId());
		Touch.press(again.flashButton);
		assertTrue(again.prefs.getBoolean("use_flash", false));
	}

	@Test
	public void searchFiltersTheListAndARowFillsTheMessage() {
		ViewGroup list = blink.findViewById(R.id.codeList);
		// At start every row is listed, with one child view laid out per row. The search "sos"
		// leaves one row, and clicking it copies its character into the message.
		assertEquals(DatabaseUtils.queryNumEntries(blink.dbHelper.getReadableDatabase(), "morse_codes"), list.getChildCount());
		blink.searchField.setText("sos");
		assertEquals(1, blink.adapter.items.size());
		assertEquals(1, list.getChildCount());
		list.getChildAt(0).performClick();
		assertEquals("SOS", blink.messageField.getText().toString());
		blink.searchField.setText("mayday");
		// The code of a longer word keeps a space between its letters.
		assertEquals("-- .- -.-- -.. .- -.--", blink.adapter.items.get(0).morseCode);
	}

	@Test
	public void addCodeDialogStoresANewCode() {
		Touch.press(blink.addCodeButton);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText character = dialog.findViewById(R.id.textInputCharacter);
		EditText morse = dialog.findViewById(R.id.textInputMorse);
		// Adding with empty fields only shows a toast. Typing "so" fills the code field with each
		// letter's code, spaced, and the code field can then be overwritten. The lower-case "ä" is
		// found again as "Ä" by searching its code.
		Touch.press(blink.addButton);
		assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
		character.setText("so");
		assertEquals("... ---", morse.getText().toString());
		character.setText("ä");
		morse.setText(".-.-");
		Touch.press(blink.addButton);
		assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		blink.searchField.setText(".-.-");
		assertTrue(blink.adapter.items.stream().anyMatch(item -> item.character.equals("Ä")));

		Touch.press(blink.addCodeButton);
		Dialog second = ShadowDialog.getLatestDialog();
		Touch.press(blink.dialogBackButton);
		assertFalse(second.isShowing());
	}

	@Test
	public void clearEmptiesMessageAndSearch() {
		blink.messageField.setText("sos");
		blink.searchField.setText("s");
		Touch.press(blink.clearButton);
		assertEquals("", blink.messageField.getText().toString());
		assertEquals("", blink.searchField.getText().toString());
	}

	@Test
	public void flashAsksForTheCameraAndADenialOffersSettingsOrNoFlash() {
		// A new activity is needed because the permission check runs in onCreate. Allow requests
		// the camera with code 100; the simulated denial then shows a second dialog whose Settings
		// button opens the app details page and whose other button turns flash off and stores it.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
		FlashCodeBlink asking = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, shadowOf(asking).getLastRequestedPermission().requestCode);

		asking.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
				new int[]{PackageManager.PERMISSION_DENIED});
		AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
		denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(asking).getNextStartedActivity().getAction());
		denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(asking.settingsController.flashEnabled);
		assertFalse(asking.prefs.getBoolean("use_flash", true));
	}
}
