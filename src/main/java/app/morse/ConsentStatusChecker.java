package app.morse;

import com.google.android.ump.ConsentForm;

public final class ConsentStatusChecker implements ConsentForm.OnConsentFormDismissedListener {
	public final ConsentFormLoader handler;

	public ConsentStatusChecker(ConsentFormLoader handler) {
		this.handler = handler;
	}

	/**
	 * Called when the consent form is dismissed or could not be shown; asks the host to load it again.
	 */
	public final void checkConsent() {
		handler.blink.consentInformation.store.preferences.getInt("consent_status", 0);
		handler.blink.loadForm();
	}
}
