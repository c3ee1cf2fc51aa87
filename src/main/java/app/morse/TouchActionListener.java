/*
 * Press and release drive each button case. The press shows the pressed image, and the release
 * restores it and starts an activity: the store listing of storePackageName, the tubeUrl link, a
 * share chooser carrying this app's store link, or an email chooser. Button cases return true and
 * consume the touch; the popup case returns false.
 */
package app.morse;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ShareCompat;

import com.valrolio.flashcodeblink.MorsCblkAbb;
import com.valrolio.flashcodeblink.R;

import java.util.ArrayList;

/**
 * One listener for several buttons: action picks the behaviour and the type of target. Values 0 to
 * 3 cast it to MorsCblkAbb, and any other value casts it to ListPopupWindow.
 */
public final class TouchActionListener implements View.OnTouchListener {
	public final int action;
	public final Object target;

	public TouchActionListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (action) {
		case 0: {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((MorsCblkAbb) target).adsButton.setBackgroundResource(R.drawable.adsk);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((MorsCblkAbb) target).adsButton.setBackgroundResource(R.drawable.ads);
				String proPackageName = ((MorsCblkAbb) target).storePackageName;
				// The store-app scheme is tried first. When no installed app handles it,
				// ActivityNotFoundException switches to the web listing for the same package.
				try {
					((MorsCblkAbb) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
							"market://details?id=" + proPackageName)));
				} catch (ActivityNotFoundException anfe) {
					((MorsCblkAbb) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
							"https://play.google.com/store/apps/details?id=" + proPackageName)));
				}
			}
			return true;
		}
		case 1: {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((MorsCblkAbb) target).tubeButton.setBackgroundResource(R.drawable.cttubek);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((MorsCblkAbb) target).tubeButton.setBackgroundResource(R.drawable.cttube);
				// Opened without a fallback, so if no app can view this link, startActivity throws
				// ActivityNotFoundException.
				String tubeUrl = ((MorsCblkAbb) target).tubeUrl;
				((MorsCblkAbb) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tubeUrl)));
			}
			return true;
		}
		case 2: {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((MorsCblkAbb) target).shareButton.setBackgroundResource(R.drawable.ctsharek);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((MorsCblkAbb) target).shareButton.setBackgroundResource(R.drawable.ctshare);
				// The shared text is a store link for this app's own package name.
				String downloadUrl = (new StringBuilder("http://play.google.com/store/apps/details?id=")).append
						(((MorsCblkAbb) target).getPackageName()).toString();
				ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder((MorsCblkAbb) target);
				// The builder's intent is filled in place below, so every extra and flag set on
				// shareIntent reaches the chooser.
				Intent shareIntent = intentBuilder.mIntent;
				shareIntent.setType("text/plain");
				intentBuilder.mChooserTitle = "Chooser title";
				shareIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) downloadUrl);
				// This is the activity given to the builder; it starts the chooser at the end.
				Context context = intentBuilder.mContext;
				// Move any collected address lists into the intent extras
				ArrayList<String> toAddresses = intentBuilder.mToAddresses;
				// Each address list is merged into its extra only when present, then set to null
				// so a second build would not add it twice.
				if (toAddresses != null) {
					intentBuilder.combineArrayExtra(Intent.EXTRA_EMAIL, toAddresses);
					intentBuilder.mToAddresses = null;
				}
				ArrayList<String> ccAddresses = intentBuilder.mCcAddresses;
				if (ccAddresses != null) {
					intentBuilder.combineArrayExtra(Intent.EXTRA_CC, ccAddresses);
					intentBuilder.mCcAddresses = null;
				}
				ArrayList<String> bccAddresses = intentBuilder.mBccAddresses;
				if (bccAddresses != null) {
					intentBuilder.combineArrayExtra(Intent.EXTRA_BCC, bccAddresses);
					intentBuilder.mBccAddresses = null;
				}
				ArrayList<Uri> streams = intentBuilder.mStreams;
				attachStreams: {
					// Zero or one stream uses ACTION_SEND, and more than one uses
					// ACTION_SEND_MULTIPLE. For example, two URIs go out as a list extra and as
					// two clip items.
					if (streams == null || streams.size() <= 1) {
						shareIntent.setAction(Intent.ACTION_SEND);
						if (streams == null || streams.isEmpty()) {
							// With no stream, any leftover stream extra, clip data and read grant
							// are removed, and the clip-building step is skipped.
							shareIntent.removeExtra(Intent.EXTRA_STREAM);
							shareIntent.setClipData(null);
							shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
							break attachStreams;
						}
						shareIntent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
					} else {
						shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
						shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
					}
					CharSequence text = shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT);
					String htmlText = shareIntent.getStringExtra(Intent.EXTRA_HTML_TEXT);
					// The first clip item combines the text, the HTML text and the first stream
					// URI.
					ClipData clipData = new ClipData(null, new String[]{shareIntent.getType()},
							new ClipData.Item(text, htmlText, null, streams.get(0)));
					int size = streams.size();
					// Starts at 1 because stream 0 is already in the first item; each further URI
					// gets an item of its own.
					for (int i = 1; i < size; i++) {
						Uri uri = streams.get(i);
						clipData.addItem(new ClipData.Item(uri));
					}
					shareIntent.setClipData(clipData);
					// Grants the receiving app read access to the attached URIs.
					shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}
				// The chooser title is the value set in intentBuilder.mChooserTitle above.
				context.startActivity(Intent.createChooser(shareIntent, intentBuilder.mChooserTitle));
			}
			return true;
		}
		case 3: {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((MorsCblkAbb) target).mailButton.setBackgroundResource(R.drawable.ctmailk);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((MorsCblkAbb) target).mailButton.setBackgroundResource(R.drawable.ctmail);
				// SENDTO with a mailto URI limits the choice to apps that handle email.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
						"mailto", "contact@app-support.example", null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "flashcodeblink");
				// The body is empty; only the subject is preset.
				emailIntent.putExtra(Intent.EXTRA_TEXT, "");
				Intent chooser = Intent.createChooser(emailIntent, "Send email...");
				((MorsCblkAbb) target).startActivity(chooser);
			}
			return true;
		}
		default: {
			// Any action value other than 0 to 3 lands here, with target treated as a ListPopupWindow.
			final int action = event.getAction();
			// Touch coordinates are truncated to whole pixels for the bounds check below.
			final int x = (int) event.getX();
			final int y = (int) event.getY();
			// A press inside the bounds of a showing mPopup posts mResizePopupRunnable after 250 ms;
			// any release cancels it, so it runs only after a hold of at least 250 ms.
			if (action == MotionEvent.ACTION_DOWN && ((ListPopupWindow) target).mPopup != null
					&& ((ListPopupWindow) target).mPopup.isShowing()
					&& x >= 0 && x < ((ListPopupWindow) target).mPopup.getWidth()
					&& y >= 0 && y < ((ListPopupWindow) target).mPopup.getHeight()) {
				((ListPopupWindow) target).mHandler.postDelayed(((ListPopupWindow) target).mResizePopupRunnable, 250L);
			} else if (action == MotionEvent.ACTION_UP) {
				((ListPopupWindow) target).mHandler.removeCallbacks(((ListPopupWindow) target).mResizePopupRunnable);
			}
			// Not consuming the touch lets the view's normal handling run as well.
			return false;
		}
		}
	}
}
