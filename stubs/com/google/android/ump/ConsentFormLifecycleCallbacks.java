// Stand-in for the consent SDK's lifecycle callbacks: dismiss the form when its activity is
// destroyed.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ConsentFormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	public final ConsentForm form;
	public final Activity activity;

	public ConsentFormLifecycleCallbacks(ConsentForm form, Activity activity) {
		this.form = form;
		this.activity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity destroyed) {
		if (destroyed == activity) {
			form.dismiss();
		}
	}

	@Override
	public void onActivityCreated(Activity a, Bundle state) {
	}

	@Override
	public void onActivityStarted(Activity a) {
	}

	@Override
	public void onActivityResumed(Activity a) {
	}

	@Override
	public void onActivityPaused(Activity a) {
	}

	@Override
	public void onActivityStopped(Activity a) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity a, Bundle state) {
	}
}
