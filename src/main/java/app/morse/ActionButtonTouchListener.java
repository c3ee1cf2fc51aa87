/*
 * Touch handler for a dialog's back button. A press shows the pressed image on the host's
 * dialogBackButton, and a release restores the normal image and closes the dialog.
 */
package app.morse;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.flashcodeblink.FlashCodeBlink;
import com.valrolio.flashcodeblink.R;

/**
 * Swaps the dialog back button image while pressed; on release restores it and calls
 * dialog.dismiss().
 */
public final class ActionButtonTouchListener implements View.OnTouchListener {
	public final FlashCodeBlink blink;
	public final AlertDialog dialog;

	public ActionButtonTouchListener(FlashCodeBlink blink, AlertDialog dialog) {
		this.blink = blink;
		this.dialog = dialog;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		boolean didProcess = true;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				blink.dialogBackButton.setBackgroundResource(R.drawable.dgbkk);
				break;
			}
			case MotionEvent.ACTION_UP: {
				blink.dialogBackButton.setBackgroundResource(R.drawable.dgbk);
				dialog.dismiss();
				break;
			}
		}
		// Always true, so every touch on this view is consumed here and never reaches the view's
		// own click handling.
		return didProcess;
	}
}
