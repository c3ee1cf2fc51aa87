// Stand-in for the ads SDK's ad request and its builder: internalRequest is what the loader takes.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest(this);
		}
	}

	public final Builder internalRequest;

	private AdRequest(Builder builder) {
		internalRequest = builder;
	}
}
