package app.morse;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import v0.f1_2;
import v0.g0_2;

public final class CodeListAdapter extends g0_2 {
	public List<CodeItem> items = new ArrayList<>();
	public final ConsentFormLoader host;

	public CodeListAdapter(ConsentFormLoader host) {
		this.host = host;
	}

	@Override
	public final void c(f1_2 holder, int position) {
		CodeViewHolder viewHolder = (CodeViewHolder) holder;
		CodeItem item = items.get(position);
		String label = item.character + " - " + item.morseCode;
		viewHolder.label.setText(label);
		// A new listener is set on every bind, so a recycled row always acts on the item it
		// currently shows.
		ItemClickListener listener = new ItemClickListener(this, item);
		viewHolder.a.setOnClickListener(listener);
	}

	@Override
	public final f1_2 d(RecyclerView parent) {
		// attachToRoot is false because the list adds the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
		return new CodeViewHolder(view);
	}

	@Override
	public final int a() {
		return items.size();
	}
}
