/*
 * Reacts to a shown app-open ad. When the ad is dismissed or cannot be shown, the manager's ad is
 * cleared and a new load starts at once, so the next one can be fetched in advance.
 */
package app.morse;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {
  public final AppOpenAdManager manager;
  public final Object callback;
  public final Activity activity;

  public AppOpenAdShowCallback(AppOpenAdManager manager, Object callback, Activity activity) {
    this.manager = manager;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Clearing ad first matters: loadAd returns early while isAdAvailable is true, and a held ad
    // would keep it true.
    manager.ad = null;
    manager.isShowing = false;
	Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
    manager.loadAd(activity);
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError aShowAdError) {
    manager.ad = null;
    manager.isShowing = false;
	Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + aShowAdError.getMessage());
    manager.loadAd(activity);
  }

  @Override
  public final void onAdShowedFullScreenContent() {
	Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
  }
}
