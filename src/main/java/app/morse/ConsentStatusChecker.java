package app.morse;

public final class ConsentStatusChecker implements t2.OnFormDismissedListener {
	public final ConsentFormLoader handler;

	public ConsentStatusChecker(ConsentFormLoader handler) {
		this.handler = handler;
	}

	/**
	 * Called when the consent form is dismissed or could not be shown; asks the host to load it again.
	 */
	public final void checkConsent() {
		handler.blink.consentForm.a.b.getInt("consent_status", 0);
		handler.blink.loadForm();
	}
}
