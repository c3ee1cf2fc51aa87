package app.morse;

import android.app.Activity;

import d.q0_2;
import q2.z2_2;

import java.util.Date;

public final class AppOpenAdManager {
  public q2.f_2 ad = null;
  public boolean isLoading = false;
  public boolean isShowing = false;
  /**
   * Epoch milliseconds of the last successful load; 0 before any load.
   */
  public long loadTime = 0L;

  // A loaded ad is considered usable for four hours
  public final boolean isAdAvailable() { return ad != null && (new Date()).getTime() - loadTime <
      3600000L * 4; }

  public final void loadAd(Activity activity) {
    // Returns early while a request is in flight or a fresh ad is held, so only one request runs
    // at a time.
    if (isLoading || isAdAvailable()) {
      return;
    }
    isLoading = true;
    q0_2 request = new q0_2(14);
    u1.f_2 adRequest = new u1.f_2(request);
    AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
    if (activity == null) {
      throw new NullPointerException("Context cannot be null.");
    }
    n2.a_2.e();
    q2.o_2.a(activity);
    // Hand the load to an executor when both SDK flags are set
    if ((Boolean) q2.t_2.d.c()) {
      q2.k_2 flag = q2.o_2.g;
      if ((Boolean) a2.m_2.d.c.a(flag)) {
        z2_2.b.execute(new w1.a_2(activity, adRequest, callback));
        return;
      }
    }
    // When either flag is unset, the load starts directly from this call.
    new q2.j_2(activity, "ca-app-pub-0000000000000000/0000000000", adRequest.a, 1, callback).a();
  }
}
