package com.valrolio.flashcodeblink;

import android.view.MotionEvent;
import android.view.View;

/** Presses and releases a view as a finger does. */
final class Touch {
	static void press(View view) {
		send(view, MotionEvent.ACTION_DOWN);
		send(view, MotionEvent.ACTION_UP);
	}

	static void send(View view, int action) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
