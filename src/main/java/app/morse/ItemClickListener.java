/*
 * Tapping a code row copies that item's character text into the host's message field; nothing
 * happens when the adapter has no host.
 */
package app.morse;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	public final CodeListAdapter adapter;
	public final CodeItem item;

	public ItemClickListener(CodeListAdapter adapter, CodeItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ConsentFormLoader adapterHost = adapter.host;
		if (adapterHost != null) {
			String character = item.character;
			adapterHost.blink.messageField.setText(character);
		}
	}
}
