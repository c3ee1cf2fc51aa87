// Stand-in for the ads SDK's app-open ad: showing it opens a plain full-screen dialog saying "Ad"
// and calls h(); closing it (a tap or back) calls f().
package q2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public final class f_2 {
	public Dialog dialog;

	public final void show(Activity activity, d.b_2 callback) {
		dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		TextView content = new TextView(activity);
		content.setText("Ad");
		content.setTextSize(48);
		content.setGravity(Gravity.CENTER);
		content.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(content);
		dialog.setOnDismissListener(d -> callback.f());
		dialog.show();
		callback.h();
	}
}
