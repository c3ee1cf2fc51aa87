// Stand-in for the ads SDK's app-open ad: showing it opens a plain full-screen dialog saying "Ad"
// and tells the callback it showed; closing it (a tap or back) tells the callback it was dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
	public abstract static class AppOpenAdLoadCallback {
		public abstract void onAdLoaded(AppOpenAd ad);

		public abstract void onAdFailedToLoad(LoadAdError error);
	}

	public Dialog dialog;
	public FullScreenContentCallback callback;

	public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public final void show(Activity activity) {
		dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		TextView content = new TextView(activity);
		content.setText("Ad");
		content.setTextSize(48);
		content.setGravity(Gravity.CENTER);
		content.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(content);
		dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
		dialog.show();
		callback.onAdShowedFullScreenContent();
	}
}
