// Stand-in for the consent SDK's entry point: loadConsentForm hands a new form to the listener on
// the main thread.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm form);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError error);
	}

	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener listener,
			OnConsentFormLoadFailureListener failure) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormLoadSuccess(new ConsentForm(context)));
	}
}
