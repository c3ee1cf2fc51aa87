// Stand-in for the consent SDK's form: application the Application, activityHolder the holder of
// the showing activity, dialog its Dialog, formView its content, shown the shown flag,
// dismissListener the dismiss listener, lifecycleCallbacks the lifecycle callbacks.
// Its button stores 3 (consent obtained), dismisses the dialog and calls the dismiss listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
	public interface OnConsentFormDismissedListener {
		void checkConsent();
	}

	public static final class ActivityHolder {
		public Activity activity;
	}

	public final Application application;
	public final ActivityHolder activityHolder = new ActivityHolder();
	public Dialog dialog;
	public final ConsentFormView formView;
	public final AtomicBoolean shown = new AtomicBoolean(false);
	public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
	public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();

	public ConsentForm(Context context) {
		application = (Application) context.getApplicationContext();
		formView = new ConsentFormView(context);
		formView.consentButton.setOnClickListener(v -> {
			new ConsentStore(application).preferences.edit().putInt("consent_status", 3).apply();
			dismiss();
			OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
			if (listener != null) {
				listener.checkConsent();
			}
		});
	}

	public final void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		ConsentFormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
		if (callbacks != null) {
			application.unregisterActivityLifecycleCallbacks(callbacks);
		}
	}
}
