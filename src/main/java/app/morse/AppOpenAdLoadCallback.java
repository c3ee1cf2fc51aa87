package app.morse;

import android.util.Log;

import java.util.Date;

public final class AppOpenAdLoadCallback extends p2.g_2 {
  public final AppOpenAdManager manager;

  public AppOpenAdLoadCallback(AppOpenAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void n(Object _ad) {
    q2.f_2 ad = (q2.f_2) _ad;
    manager.ad = ad;
    manager.isLoading = false;
    manager.loadTime = (new Date()).getTime();
	Log.d("ADOnStartManage", "onAdLoaded.");
  }

  @Override
  public final void m(u1.k_2 loadError) {
    // Clearing isLoading lets the next loadAd call try again.
    manager.isLoading = false;
	Log.d("ADOnStartManage", "onAdFailedToLoad: " + loadError.b);
  }
}
