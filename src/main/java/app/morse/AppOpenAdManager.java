/*
 * Holds at most one app-open ad, together with the flags and timestamp that decide whether a new
 * load is needed. loadAd starts a request, and the load and show callbacks write their results
 * back into these public fields.
 */
package app.morse;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.AdClient;
import com.google.android.gms.ads.internal.AdExecutors;
import com.google.android.gms.ads.internal.AdFlag;
import com.google.android.gms.ads.internal.AdFlags;
import com.google.android.gms.ads.internal.AdGatedFlags;
import com.google.android.gms.ads.internal.AppOpenAdBackgroundLoad;
import com.google.android.gms.ads.internal.AppOpenAdLoader;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

public final class AppOpenAdManager {
  public AppOpenAd ad = null;
  public boolean isLoading = false;
  public boolean isShowing = false;
  public long loadTime = 0L;

  // A loaded ad is considered usable for four hours
  public final boolean isAdAvailable() { return ad != null && (new Date()).getTime() - loadTime <
      3600000L * 4; }

  public final void loadAd(Activity activity) {
    // Returns early while a load is pending or a fresh ad is held, so repeated calls never start
    // parallel requests.
    if (isLoading || isAdAvailable()) {
      return;
    }
    isLoading = true;
    AdRequest.Builder request = new AdRequest.Builder();
    AdRequest adRequest = request.build();
    AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
    if (activity == null) {
      throw new NullPointerException("Context cannot be null.");
    }
    // Must run on the main thread; the check throws otherwise.
    Preconditions.checkMainThread();
    AdFlags.initialize(activity);
    // Hand the load to an executor when both SDK flags are set
    if (AdGatedFlags.BACKGROUND_LOADING.value()) {
      AdFlag flag = AdFlags.APP_OPEN_BACKGROUND_LOAD;
      if (AdClient.INSTANCE.flagReader.read(flag)) {
        AdExecutors.BACKGROUND.execute(new AppOpenAdBackgroundLoad(activity, adRequest, callback));
        return;
      }
    }
    // Direct load path, used when either flag is off; results arrive through the callback created
    // above.
    new AppOpenAdLoader(activity, "ca-app-pub-0000000000000000/0000000000", adRequest.internalRequest, 1, callback).load();
  }
}
