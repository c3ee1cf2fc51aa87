// Stand-in for the consent SDK's consent information. With no service to ask, an update stores
// 2 (consent required) while no status is stored, as the service does for a user who has not
// answered yet.
package com.google.android.ump;

import android.content.Context;

public final class ConsentInformation {
	public final ConsentStore store;

	public ConsentInformation(Context context) {
		store = new ConsentStore(context);
	}

	public final void requestUpdate() {
		if (!store.preferences.contains("consent_status")) {
			store.preferences.edit().putInt("consent_status", 2).apply();
		}
	}
}
