// Stand-in for androidx's RecyclerView: a vertical list that lays out one row view per item of
// its adapter, rebuilt whenever the adapter says the rows changed. It recycles nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import v0.g0_2;

public class RecyclerView extends LinearLayout {
	public g0_2 adapter;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(g0_2 adapter) {
		this.adapter = adapter;
		adapter.list = this;
		layoutRows();
	}

	/** Drops the old rows and creates and binds one row for each item. */
	public void layoutRows() {
		removeAllViews();
		for (int position = 0; position < adapter.a(); position++) {
			v0.f1_2 holder = adapter.d(this);
			adapter.c(holder, position);
			addView(holder.a);
		}
	}
}
