// Stand-in for the ads SDK's background load of an app-open ad.
package w1;

import android.content.Context;

public final class a_2 implements Runnable {
	public final Context context;
	public final u1.f_2 request;
	public final p2.g_2 callback;

	public a_2(Context context, u1.f_2 request, p2.g_2 callback) {
		this.context = context;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void run() {
		new q2.j_2(context, null, request.a, 1, callback).a();
	}
}
