package app.morse;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import playback.MorseMessage;

/**
 * Plays a message by torch and tone, one symbol at a time on the main looper, with a unit of
 * 200 ms: a dot lasts one unit, a dash three, and the word space "/" one unit with the output off.
 */
public final class MorsePlayer {
	public boolean flashEnabled = true;
	public boolean soundEnabled = true;
	public boolean playing = false;
	public boolean outputEnabled = false;
	public final ConsentFormLoader listener;
	public final MorseOutput output;
	public final Handler handler = new Handler(Looper.getMainLooper());
	/** The message being played. */
	public MorseMessage progress;

	public MorsePlayer(ConsentFormLoader listener, MorseOutput output) {
		this.listener = listener;
		this.output = output;
	}

	/** Highlights the first letter, then plays the message letter by letter. */
	public final void start() {
		handler.post(new TickRunnable(this, 0, -1));
	}

	public final void stop() {
		handler.removeCallbacksAndMessages(null);
		output.off();
		outputEnabled = false;
		playing = false;
	}

	/** Plays the symbol of text at position, or runs next once the text is played. */
	public final void playSymbol(int position, Runnable next, String text) {
		if (position >= text.length()) {
			next.run();
			return;
		}
		char symbol = text.charAt(position);
		outputEnabled = symbol == '.' || symbol == '-';
		if (outputEnabled) {
			if (flashEnabled) {
				output.torch(true);
			}
			if (soundEnabled) {
				output.tone.startTone(ToneGenerator.TONE_DTMF_0);
			}
		}
		handler.postDelayed(new PlaybackStep(this, text, position, next, 0), symbol == '-' ? 600L : 200L);
	}
}
