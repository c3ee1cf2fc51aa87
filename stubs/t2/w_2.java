// Stand-in for androidx's ActivityCompat: u asks for permissions.
package t2;

import android.app.Activity;

public final class w_2 {
	public static void u(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
