// Stand-in for appcompat's AlertDialog parameters: o the content view, k cancelable.
package d;

import android.content.Context;
import android.view.View;

public final class e_2 {
	public final Context context;
	public View o;
	public boolean k = true;

	public e_2(Context context) {
		this.context = context;
	}
}
