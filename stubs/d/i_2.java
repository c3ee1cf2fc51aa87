// Stand-in for appcompat's AlertDialog.Builder: a() builds the dialog from its parameters d_3.
// The consent stand-in's failure listener takes it as its error type, as the app's code names it.
package d;

import android.content.Context;

public final class i_2 {
	public final e_2 d_3;

	public i_2(Context context) {
		d_3 = new e_2(context);
	}

	public final j_2 a() {
		j_2 dialog = new j_2(d_3.context);
		if (d_3.o != null) {
			dialog.setContentView(d_3.o);
		}
		dialog.setCancelable(d_3.k);
		return dialog;
	}
}
