// Stand-in for the ads SDK's background load of an app-open ad.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdBackgroundLoad implements Runnable {
	public final Context context;
	public final AdRequest request;
	public final AppOpenAd.AppOpenAdLoadCallback callback;

	public AppOpenAdBackgroundLoad(Context context, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
		this.context = context;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void run() {
		new AppOpenAdLoader(context, null, request.internalRequest, 1, callback).load();
	}
}
