// Stand-in for the consent SDK's internal error: report() logs it.
package com.google.android.ump;

import android.util.Log;

public final class ConsentFormError {
	public final String message;
	public final int code;

	public ConsentFormError(String message, int code) {
		this.message = message;
		this.code = code;
	}

	public final void report() {
		Log.w("ConsentForm", code + ": " + message);
	}
}
