package app.morse;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import com.google.android.ump.FormError;
import com.valrolio.flashcodeblink.FlashCodeBlink;

import t2.j0_2;

/**
 * Handles the consent form load result; a load error is ignored.
 */
public final class ConsentFormLoader implements t3.c_2, t3.b_2 {
	public final FlashCodeBlink blink;

	public ConsentFormLoader(FlashCodeBlink blink) {
		this.blink = blink;
	}

	@Override
	public void a(FormError consentError) { }

	@Override
	public void b(t2.j_2 form) {
		// The form is shown only when the stored consent_status equals 2.
		if (blink.consentForm.a.b.getInt("consent_status", 0) == 2) {
			ConsentStatusChecker checker = new ConsentStatusChecker(this);
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			j0_2 error;
			// compareAndSet lets each form be shown only once; a second attempt produces an error
			// instead.
			if (!form.h.compareAndSet(false, true)) {
				error = new j0_2("ConsentForm#show can only be invoked once.", 3);
			} else {
				t2.h_2 lifecycleCallbacks = new t2.h_2(form, blink);
				form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				form.k.set(lifecycleCallbacks);
				form.b.a = blink;
				// Full-screen translucent dialog hosting the consent form view
				Dialog dialog = new Dialog(blink, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(form.g);
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				if (window != null) {
					// -1 is MATCH_PARENT in both directions; with the transparent background, the
					// form view fills the screen.
					window.setLayout(-1, -1);
					window.setBackgroundDrawable(new ColorDrawable(0));
					form.j.set(checker);
					dialog.show();
					form.f = dialog;
					form.g.a("UMP_messagePresented", "");
					return;
				}
				error = new j0_2("Activity with null windows is passed in.", 3);
			}
			// Both failure paths report the error, then fall back to the checker, which reloads
			// the form.
			error.a();
			checker.checkConsent();
		}
	}
}
