// Stand-in for the ads SDK's client: INSTANCE.flagReader.read(flag) gives the flag's value.
package com.google.android.gms.ads.internal;

public final class AdClient {
	public static final AdClient INSTANCE = new AdClient();
	public final FlagReader flagReader = new FlagReader();

	public static final class FlagReader {
		public final Boolean read(AdFlag flag) {
			return flag.value();
		}
	}
}
