// Stand-in for androidx's share intent builder: a its context, b its ACTION_SEND intent, c the
// chooser title, d, e and f the to, cc and bcc address lists, g the stream list.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class l3_2 {
	public final Context a;
	public final Intent b = new Intent(Intent.ACTION_SEND);
	public CharSequence c;
	public ArrayList<String> d;
	public ArrayList<String> e;
	public ArrayList<String> f;
	public ArrayList<Uri> g;

	public l3_2(Context context, int kind) {
		a = context;
	}

	/** Puts the list into the intent as a String[] extra, after what the extra already holds. */
	public final void a(String name, ArrayList<String> values) {
		String[] old = b.getStringArrayExtra(name);
		int oldLength = old == null ? 0 : old.length;
		String[] all = new String[oldLength + values.size()];
		if (old != null) {
			System.arraycopy(old, 0, all, 0, oldLength);
		}
		for (int i = 0; i < values.size(); i++) {
			all[oldLength + i] = values.get(i);
		}
		b.putExtra(name, all);
	}
}
