// Stand-in for androidx's share intent builder: mContext its context, mIntent its ACTION_SEND
// intent, mChooserTitle the chooser title, mToAddresses, mCcAddresses and mBccAddresses the
// address lists, mStreams the stream list.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareCompat {
	public static final class IntentBuilder {
		public final Context mContext;
		public final Intent mIntent = new Intent(Intent.ACTION_SEND);
		public CharSequence mChooserTitle;
		public ArrayList<String> mToAddresses;
		public ArrayList<String> mCcAddresses;
		public ArrayList<String> mBccAddresses;
		public ArrayList<Uri> mStreams;

		public IntentBuilder(Context context) {
			mContext = context;
		}

		/** Puts the list into the intent as a String[] extra, after what the extra already holds. */
		public void combineArrayExtra(String extra, ArrayList<String> add) {
			String[] old = mIntent.getStringArrayExtra(extra);
			int oldLength = old == null ? 0 : old.length;
			String[] all = new String[oldLength + add.size()];
			if (old != null) {
				System.arraycopy(old, 0, all, 0, oldLength);
			}
			for (int i = 0; i < add.size(); i++) {
				all[oldLength + i] = add.get(i);
			}
			mIntent.putExtra(extra, all);
		}
	}
}
