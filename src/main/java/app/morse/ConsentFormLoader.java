/*
 * Receives the result of loading the user-messaging consent form and shows the form in a dialog
 * when the stored consent_status equals 2. The form may be shown only once. When showing fails,
 * the error is reported and ConsentStatusChecker calls the host's loadForm.
 */
package app.morse;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormError;
import com.google.android.ump.ConsentFormLifecycleCallbacks;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.valrolio.flashcodeblink.FlashCodeBlink;

public final class ConsentFormLoader implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
		UserMessagingPlatform.OnConsentFormLoadFailureListener {
	public final FlashCodeBlink blink;

	public ConsentFormLoader(FlashCodeBlink blink) {
		this.blink = blink;
	}

	@Override
	public void onConsentFormLoadFailure(FormError consentError) { }

	@Override
	public void onConsentFormLoadSuccess(ConsentForm form) {
		if (blink.consentInformation.store.preferences.getInt("consent_status", 0) == 2) {
			ConsentStatusChecker checker = new ConsentStatusChecker(this);
			// Checked before any form state changes, so a call off the main thread throws and
			// leaves the form untouched.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			ConsentFormError error;
			// compareAndSet lets only the first caller claim the form; any later attempt gets the
			// once-only error instead.
			if (!form.shown.compareAndSet(false, true)) {
				error = new ConsentFormError("ConsentForm#show can only be invoked once.", 3);
			} else {
				ConsentFormLifecycleCallbacks lifecycleCallbacks = new ConsentFormLifecycleCallbacks(form, blink);
				form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				form.lifecycleCallbacks.set(lifecycleCallbacks);
				form.activityHolder.activity = blink;
				// Full-screen translucent dialog hosting the consent form view
				Dialog dialog = new Dialog(blink, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(form.formView);
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				if (window != null) {
					// Both -1 values are MATCH_PARENT, so the dialog covers the screen, and the
					// colour 0 background is fully transparent.
					window.setLayout(-1, -1);
					window.setBackgroundDrawable(new ColorDrawable(0));
					form.dismissListener.set(checker);
					dialog.show();
					form.dialog = dialog;
					form.formView.sendEvent("UMP_messagePresented", "");
					return;
				}
				error = new ConsentFormError("Activity with null windows is passed in.", 3);
			}
			error.report();
			checker.checkConsent();
		}
	}
}
