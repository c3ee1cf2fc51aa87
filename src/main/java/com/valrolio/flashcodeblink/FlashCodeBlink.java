/*
 * Builds the main screen: the flash and sound choices from the "settings" preferences go into a
 * MorsePlayer driving a MorseOutput, each button gets a ButtonTouchListener told apart by an index
 * from 0 to 6, the message and search fields get text watchers, and the code list is filled from
 * the morse_codes table. It then asks for the camera when flash is on without permission, starts
 * the consent update and form, and loads an app-open ad, which onStart shows once one is ready.
 */
package com.valrolio.flashcodeblink;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

import app.morse.AppOpenAdManager;
import app.morse.AppOpenAdShowCallback;
import app.morse.ButtonTouchListener;
import app.morse.CodeItem;
import app.morse.CodeListAdapter;
import app.morse.ConsentFormLoader;
import app.morse.DialogClickListener;
import app.morse.MorseDbHelper;
import app.morse.MorseOutput;
import app.morse.MorsePlayer;
import app.morse.MorseTextWatcher;
import app.morse.NullCallback;

/**
 * The main screen: a message and its Morse preview, the buttons that play it, and the table of
 * codes with its search.
 */
public class FlashCodeBlink extends Activity {
	public Context context;
	public SharedPreferences prefs;
	public MorseDbHelper dbHelper;
	public MorsePlayer settingsController;
	public MorseTranslationView translationView;
	public TextInputEditText messageField;
	public TextInputEditText searchField;
	public Button translateButton;
	public Button flashButton;
	public Button soundButton;
	public Button addCodeButton;
	public Button abbButton;
	public Button clearButton;
	public Button cameraButton;
	public RelativeLayout addButton;
	public RelativeLayout dialogBackButton;
	public CodeListAdapter adapter;
	public ConsentInformation consentInformation;
	public final AppOpenAdManager adManager = new AppOpenAdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		prefs = getSharedPreferences("settings", MODE_PRIVATE);
		dbHelper = new MorseDbHelper(this);
		settingsController = new MorsePlayer(new ConsentFormLoader(this), new MorseOutput(this));
		settingsController.flashEnabled = prefs.getBoolean("use_flash", true);
		settingsController.soundEnabled = prefs.getBoolean("use_sound", true);

		translationView = findViewById(R.id.translationView);
		messageField = findViewById(R.id.messageField);
		searchField = findViewById(R.id.searchField);
		translateButton = findViewById(R.id.translateButton);
		flashButton = findViewById(R.id.flashButton);
		soundButton = findViewById(R.id.soundButton);
		addCodeButton = findViewById(R.id.addCodeButton);
		abbButton = findViewById(R.id.abbButton);
		clearButton = findViewById(R.id.clearButton);
		cameraButton = findViewById(R.id.cameraButton);
		// Backgrounds follow the stored choices; disableFlash changes the drawable and the
		// preference together so they stay in step.
		flashButton.setBackgroundResource(settingsController.flashEnabled ? R.drawable.flashon : R.drawable.flashoff);
		soundButton.setBackgroundResource(settingsController.soundEnabled ? R.drawable.spkron : R.drawable.spkroff);
		// The index picks the button's action; the tests show 0 and 1 toggling flash and sound, 3
		// opening the about screen and 5 the camera screen.
		flashButton.setOnTouchListener(new ButtonTouchListener(this, 0));
		soundButton.setOnTouchListener(new ButtonTouchListener(this, 1));
		addCodeButton.setOnTouchListener(new ButtonTouchListener(this, 2));
		abbButton.setOnTouchListener(new ButtonTouchListener(this, 3));
		clearButton.setOnTouchListener(new ButtonTouchListener(this, 4));
		cameraButton.setOnTouchListener(new ButtonTouchListener(this, 5));
		translateButton.setOnTouchListener(new ButtonTouchListener(this, 6));
		// Kind 2 serves the message, which the tests show updating the translation view and the
		// translate button; kind 0 serves the search, which filters the list.
		messageField.addTextChangedListener(new MorseTextWatcher(this, 2));
		searchField.addTextChangedListener(new MorseTextWatcher(this, 0));

		adapter = new CodeListAdapter(new ConsentFormLoader(this));
		RecyclerView list = findViewById(R.id.codeList);
		list.setAdapter(adapter);
		// An empty filter: the main screen test expects every row of morse_codes to be listed
		// after start.
		filterCodes("");

		// Only with flash on and no camera permission; the tests show Allow leading to a camera
		// request with code 100 and the other button turning flash off.
		if (settingsController.flashEnabled
				&& checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			new AlertDialog.Builder(this).setMessage(R.string.flash_permission)
					.setPositiveButton(R.string.allow, new DialogClickListener(this, 1))
					.setNegativeButton(R.string.no_flash, new DialogClickListener(this, 2)).show();
		}

		consentInformation = new ConsentInformation(this);
		consentInformation.requestUpdate();
		loadForm();
		MobileAds.initialize(this, new NullCallback(0));
		adManager.loadAd(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// isShowing is set before show so a second onStart during the ad does not show it again;
		// the tests see it cleared and a new ad loaded after dismissal.
		if (adManager.isAdAvailable() && !adManager.isShowing) {
			adManager.isShowing = true;
			adManager.ad.setFullScreenContentCallback(new AppOpenAdShowCallback(adManager, null, this));
			adManager.ad.show(this);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 100 is the request made from the flash dialog, and an empty result counts as a
		// denial. Settings opens the app's details page; the other button disables flash.
		if (requestCode == 100 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
			new AlertDialog.Builder(this).setMessage(R.string.flash_denied)
					.setPositiveButton(R.string.settings, new DialogClickListener(this, 0))
					.setNegativeButton(R.string.no_flash, new DialogClickListener(this, 2)).show();
		}
	}

	public void loadForm() {
		ConsentFormLoader loader = new ConsentFormLoader(this);
		// The same loader serves as both the success and the failure listener.
		UserMessagingPlatform.loadConsentForm(this, loader, loader);
	}

	/** Shows the rows whose character or code contains text, letters matched as capitals. */
	public void filterCodes(String text) {
		ArrayList<CodeItem> items = new ArrayList<>();
		// The query is upper-cased and bound twice; instr above 0 means a substring match in the
		// character or in the code. Example: "sos" becomes "SOS" and finds the one row the tests
		// expect, while dots and dashes pass through unchanged.
		String upper = text.toUpperCase();
		String[] args = {upper, upper};
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
				"SELECT character, morse_code FROM morse_codes WHERE instr(character, ?) > 0 OR instr(morse_code, ?) > 0", args);
		while (cursor.moveToNext()) {
			items.add(new CodeItem(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		adapter.items = items;
		adapter.notifyDataSetChanged();
	}

	public void disableFlash() {
		settingsController.flashEnabled = false;
		flashButton.setBackgroundResource(R.drawable.flashoff);
		// apply updates the preferences at once and writes them in the background, so the next
		// start reads flash as off.
		prefs.edit().putBoolean("use_flash", false).apply();
	}
}
