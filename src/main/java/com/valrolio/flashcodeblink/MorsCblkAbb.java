/*
 * The about screen: reads the store package name and video address from string resources, then
 * gives each of the four buttons a TouchActionListener numbered 0 to 3. The tests show these open
 * the store (or its web page when no store app can), the video address, a wrapped share intent and
 * a wrapped mail intent.
 */
package com.valrolio.flashcodeblink;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.morse.TouchActionListener;

/**
 * The about screen: the store, video, share and mail buttons.
 */
public class MorsCblkAbb extends Activity {
	public Button adsButton;
	public Button tubeButton;
	public Button shareButton;
	public Button mailButton;
	public String storePackageName;
	public String tubeUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		storePackageName = getString(R.string.store_package_name);
		tubeUrl = getString(R.string.tube_url);
		adsButton = findViewById(R.id.adsButton);
		tubeButton = findViewById(R.id.tubeButton);
		shareButton = findViewById(R.id.shareButton);
		mailButton = findViewById(R.id.mailButton);
		adsButton.setOnTouchListener(new TouchActionListener(0, this));
		tubeButton.setOnTouchListener(new TouchActionListener(1, this));
		shareButton.setOnTouchListener(new TouchActionListener(2, this));
		mailButton.setOnTouchListener(new TouchActionListener(3, this));
	}
}
