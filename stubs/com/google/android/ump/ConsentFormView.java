// Stand-in for the consent SDK's form content: a message and one button that gives consent.
package com.google.android.ump;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConsentFormView extends LinearLayout {
	public final Button consentButton;

	public ConsentFormView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(0xFFFFFFFF);
		TextView message = new TextView(context);
		message.setText("This app asks for your consent to use your data for ads.");
		message.setTextColor(0xFF000000);
		addView(message);
		consentButton = new Button(context);
		consentButton.setText("Consent");
		addView(consentButton);
	}

	/** Passes an event to the form's content. */
	public final void sendEvent(String event, String args) {
		Log.d("ConsentForm", event + " " + args);
	}
}
