// Stand-in for the Play services check that a call runs on the main thread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
	public static void checkMainThread() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Must be called on the main UI thread.");
		}
	}
}
