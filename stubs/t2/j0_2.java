// Stand-in for the consent SDK's internal error: a() reports it.
package t2;

import android.util.Log;

public final class j0_2 {
	public final String b;
	public final int code;

	public j0_2(String message, int code) {
		this.b = message;
		this.code = code;
	}

	public final void a() {
		Log.w("ConsentForm", code + ": " + b);
	}
}
