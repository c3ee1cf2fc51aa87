package app.morse;

import android.view.View;
import android.widget.TextView;

import v0.f1_2;

public final class CodeViewHolder extends f1_2 {
	public final TextView label;

	public CodeViewHolder(View view) {
		super(view);
		// text1 is the TextView inside android.R.layout.simple_list_item_1, the layout the adapter
		// inflates.
		label = (TextView) view.findViewById(android.R.id.text1);
	}
}
