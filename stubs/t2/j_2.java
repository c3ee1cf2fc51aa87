// Stand-in for the consent SDK's form: a the Application, b the holder of the showing activity,
// f its Dialog, g its content, h the shown flag, j the dismiss listener, k the lifecycle callbacks.
// Its button stores 3 (consent obtained), dismisses f and calls j.
package t2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
	public static final class Holder {
		public Activity a;
	}

	public final Application a;
	public final Holder b = new Holder();
	public Dialog f;
	public final ConsentFormView g;
	public final AtomicBoolean h = new AtomicBoolean(false);
	public final AtomicReference<OnFormDismissedListener> j = new AtomicReference<>();
	public final AtomicReference<h_2> k = new AtomicReference<>();

	public j_2(Context context) {
		a = (Application) context.getApplicationContext();
		g = new ConsentFormView(context);
		g.consentButton.setOnClickListener(v -> {
			new ConsentStore(a).b.edit().putInt("consent_status", 3).apply();
			dismiss();
			OnFormDismissedListener listener = j.getAndSet(null);
			if (listener != null) {
				listener.checkConsent();
			}
		});
	}

	/** Loads a form and hands it to the listener on the main thread. */
	public static void load(Context context, t3.c_2 listener, t3.b_2 failure) {
		new Handler(Looper.getMainLooper()).post(() -> listener.b(new j_2(context)));
	}

	public final void dismiss() {
		if (f != null && f.isShowing()) {
			f.dismiss();
		}
		h_2 callbacks = k.getAndSet(null);
		if (callbacks != null) {
			a.unregisterActivityLifecycleCallbacks(callbacks);
		}
	}
}
