// Stand-in for the ads SDK's app-open ad loader: a() answers on the main thread with a new ad.
package q2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class j_2 {
	public final Context context;
	public final String adUnitId;
	public final Object request;
	public final int orientation;
	public final p2.g_2 callback;

	public j_2(Context context, String adUnitId, Object request, int orientation, p2.g_2 callback) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		this.orientation = orientation;
		this.callback = callback;
	}

	public final void a() {
		new Handler(Looper.getMainLooper()).post(() -> callback.n(new f_2()));
	}
}
