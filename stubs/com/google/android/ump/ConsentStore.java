// Stand-in for the consent SDK's store: preferences holds "consent_status" (2 required, 3 obtained).
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
	public final SharedPreferences preferences;

	public ConsentStore(Context context) {
		preferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
	}
}
