/*
 * Shows each CodeItem as one text row in a RecyclerView, labelled with its character and code, for
 * example "A - .-". Tapping a row hands its item to an ItemClickListener.
 */
package app.morse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CodeListAdapter extends RecyclerView.Adapter<CodeViewHolder> {
	/**
	 * This list is replaced or filled from outside. getItemCount and binding read it directly, so
	 * whatever list is assigned is what gets shown.
	 */
	public List<CodeItem> items = new ArrayList<>();
	public final ConsentFormLoader host;

	public CodeListAdapter(ConsentFormLoader host) {
		this.host = host;
	}

	@Override
	public final void onBindViewHolder(CodeViewHolder viewHolder, int position) {
		CodeItem item = items.get(position);
		String label = item.character + " - " + item.morseCode;
		viewHolder.label.setText(label);
		ItemClickListener listener = new ItemClickListener(this, item);
		viewHolder.itemView.setOnClickListener(listener);
	}

	@Override
	public final CodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
		return new CodeViewHolder(view);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}
}
