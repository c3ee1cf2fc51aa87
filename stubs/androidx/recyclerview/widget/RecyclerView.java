// Stand-in for androidx's RecyclerView: a vertical list that lays out one row view per item of
// its adapter, rebuilt whenever the adapter says the rows changed. It recycles nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
	/** Holds one row's view. */
	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	/** Counts the rows, creates one and binds one. */
	public abstract static class Adapter<VH extends ViewHolder> {
		RecyclerView list;

		public abstract int getItemCount();

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		/** Tells the list that the rows changed, so it lays them out again. */
		public final void notifyDataSetChanged() {
			if (list != null) {
				list.layoutRows(this);
			}
		}
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(Adapter<?> adapter) {
		adapter.list = this;
		layoutRows(adapter);
	}

	/** Drops the old rows and creates and binds one row for each item. */
	<VH extends ViewHolder> void layoutRows(Adapter<VH> adapter) {
		removeAllViews();
		for (int position = 0; position < adapter.getItemCount(); position++) {
			VH holder = adapter.onCreateViewHolder(this, 0);
			adapter.onBindViewHolder(holder, position);
			addView(holder.itemView);
		}
	}
}
