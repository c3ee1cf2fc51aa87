package app.morse;

import android.app.Activity;
import android.util.Log;

import d.q0_2;

public final class AppOpenAdShowCallback extends d.b_2 {
  public final AppOpenAdManager manager;
  public final q0_2 callback;
  public final Activity activity;

  public AppOpenAdShowCallback(AppOpenAdManager manager, q0_2 callback, Activity activity) {
    super(null);
    this.manager = manager;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void f() {
    // Dropping the ad makes the reload below go ahead; while ad is set and younger than four
    // hours, loadAd returns early.
    manager.ad = null;
    manager.isShowing = false;
	Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
    manager.loadAd(activity);
  }

  @Override
  public final void g(u1.a_2 aShowAdError) {
    // Same reset when showing fails, so the failed ad is not offered again.
    manager.ad = null;
    manager.isShowing = false;
	Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + aShowAdError.b);
    manager.loadAd(activity);
  }

  @Override
  public final void h() {
	Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
  }
}
