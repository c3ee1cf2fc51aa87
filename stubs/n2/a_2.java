// Stand-in for the ads SDK's thread check: e() fails off the main thread.
package n2;

import android.os.Looper;

public final class a_2 {
	public static void e() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Must be called on the main UI thread.");
		}
	}
}
