// Stand-in for one of the ads SDK's flags: value() gives its value, off.
package com.google.android.gms.ads.internal;

public final class AdFlag {
	public final Boolean value() {
		return Boolean.FALSE;
	}
}
