/*
 * Reports the result of an app-open ad load back into its manager. Success stores the ad and
 * stamps loadTime for the age check, and both outcomes clear isLoading so a later loadAd call can
 * start again.
 */
package app.morse;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenAdManager manager;

  public AppOpenAdLoadCallback(AppOpenAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdLoaded(AppOpenAd ad) {
    manager.ad = ad;
    manager.isLoading = false;
    manager.loadTime = (new Date()).getTime();
	Log.d("ADOnStartManage", "onAdLoaded.");
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadError) {
    manager.isLoading = false;
	Log.d("ADOnStartManage", "onAdFailedToLoad: " + loadError.getMessage());
  }
}
