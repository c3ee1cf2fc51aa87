// Stand-in for androidx's RecyclerView.ViewHolder: holds one row's view in a.
package v0;

import android.view.View;

public abstract class f1_2 {
	public final View a;

	public f1_2(View view) {
		a = view;
	}
}
