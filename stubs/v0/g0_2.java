// Stand-in for androidx's RecyclerView.Adapter: a() counts the rows, c binds one, d creates one.
package v0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
	public RecyclerView list;

	public abstract int a();

	public abstract void c(f1_2 holder, int position);

	public abstract f1_2 d(RecyclerView parent);

	/** Tells the list that the rows changed, so it lays them out again. */
	public final void notifyDataSetChanged() {
		if (list != null) {
			list.layoutRows();
		}
	}
}
