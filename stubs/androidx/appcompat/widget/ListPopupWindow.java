// Stand-in for appcompat's list popup window: mPopup its PopupWindow, mHandler the Handler it
// posts on, mResizePopupRunnable the Runnable it posts.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public final class ListPopupWindow {
	public PopupWindow mPopup;
	public Handler mHandler;
	public Runnable mResizePopupRunnable;
}
