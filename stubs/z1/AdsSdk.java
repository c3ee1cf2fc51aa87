// Stand-in for the ads SDK's entry point: starting it calls the listener on the main thread.
package z1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsSdk {
	public static void initialize(Context context, b_2 listener) {
		new Handler(Looper.getMainLooper()).post(listener::a);
	}
}
