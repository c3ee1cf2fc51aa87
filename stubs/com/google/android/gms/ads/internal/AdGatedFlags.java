// Stand-in for the ads SDK's switch for background loading, off.
package com.google.android.gms.ads.internal;

public final class AdGatedFlags {
	public static final AdFlag BACKGROUND_LOADING = new AdFlag();
}
