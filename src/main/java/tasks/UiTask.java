package tasks;

import app.morse.ConsentFormLoader;

import com.valrolio.flashcodeblink.MorseTranslationView;

/**
 * Runs on the UI thread. kind 2 highlights the letter at value in the translation view; a value
 * outside the text highlights nothing.
 */
public final class UiTask implements Runnable {
	public final int value;
	public final int kind;
	public final ConsentFormLoader listener;

	public UiTask(int value, int kind, ConsentFormLoader listener) {
		this.value = value;
		this.kind = kind;
		this.listener = listener;
	}

	@Override
	public final void run() {
		if (kind == 2) {
			MorseTranslationView view = listener.blink.translationView;
			view.highlightIndex = value;
			view.invalidate();
		}
	}
}
