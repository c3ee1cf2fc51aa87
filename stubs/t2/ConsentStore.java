// Stand-in for the consent SDK's store: b holds "consent_status" (2 required, 3 obtained).
package t2;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
	public final SharedPreferences b;

	public ConsentStore(Context context) {
		b = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
	}
}
