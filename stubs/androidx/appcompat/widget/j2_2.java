// Stand-in for appcompat's list popup window: B its PopupWindow, x the Handler it posts on, t the
// Runnable it posts.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public final class j2_2 {
	public PopupWindow B;
	public Handler x;
	public Runnable t;
}
