// Stand-in for appcompat's AlertDialog: i() dismisses it.
package d;

import android.app.Dialog;
import android.content.Context;

public final class j_2 extends Dialog {
	public j_2(Context context) {
		super(context);
	}

	public final void i() {
		dismiss();
	}
}
