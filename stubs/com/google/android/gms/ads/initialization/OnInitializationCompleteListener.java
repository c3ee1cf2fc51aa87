// Stand-in for the ads SDK's initialisation listener: called once the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	default void onInitializationComplete(InitializationStatus status) {
	}
}
