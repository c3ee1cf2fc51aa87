// Stand-in for the ads SDK's flag set: initialize(context) readies it; APP_OPEN_BACKGROUND_LOAD
// is the flag for loading app-open ads in the background.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class AdFlags {
	public static final AdFlag APP_OPEN_BACKGROUND_LOAD = new AdFlag();

	public static void initialize(Context context) {
	}
}
