// Stand-in for the consent SDK's consent information. With no service to ask, an update stores
// 2 (consent required) while no status is stored, as the service does for a user who has not
// answered yet.
package t2;

import android.content.Context;

public final class ConsentInformation {
	public final ConsentStore a;

	public ConsentInformation(Context context) {
		a = new ConsentStore(context);
	}

	public final void requestUpdate() {
		if (!a.b.contains("consent_status")) {
			a.b.edit().putInt("consent_status", 2).apply();
		}
	}
}
