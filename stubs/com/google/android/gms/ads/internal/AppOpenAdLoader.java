// Stand-in for the ads SDK's app-open ad loader: load() answers on the main thread with a new ad.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader {
	public final Context context;
	public final String adUnitId;
	public final AdRequest.Builder request;
	public final int orientation;
	public final AppOpenAd.AppOpenAdLoadCallback callback;

	public AppOpenAdLoader(Context context, String adUnitId, AdRequest.Builder request, int orientation,
			AppOpenAd.AppOpenAdLoadCallback callback) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		this.orientation = orientation;
		this.callback = callback;
	}

	public final void load() {
		new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
	}
}
