/*
 * Caches the text1 view of the platform single-line list item layout that CodeListAdapter
 * inflates.
 */
package app.morse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CodeViewHolder extends RecyclerView.ViewHolder {
	public final TextView label;

	public CodeViewHolder(View view) {
		super(view);
		label = view.findViewById(android.R.id.text1);
	}
}
