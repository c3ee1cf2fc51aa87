package app.morse;

import android.view.MotionEvent;
import android.view.View;

import com.valrolio.flashcodeblink.FlashCodeBlink;
import com.valrolio.flashcodeblink.R;

import d.j_2;

/**
 * Swaps the dialog back button image while pressed; on release restores it and calls
 * controller.i().
 */
public final class ActionButtonTouchListener implements View.OnTouchListener {
	public final FlashCodeBlink blink;
	public final j_2 controller;

	public ActionButtonTouchListener(FlashCodeBlink blink, j_2 controller) {
		this.blink = blink;
		this.controller = controller;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// True keeps the gesture with this listener so ACTION_UP arrives.
		boolean didProcess = true;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				blink.dialogBackButton.setBackgroundResource(R.drawable.dgbkk);
				break;
			}
			case MotionEvent.ACTION_UP: {
				blink.dialogBackButton.setBackgroundResource(R.drawable.dgbk);
				controller.i();
				break;
			}
		}
		return didProcess;
	}
}
