package androidx.activity;

import app.morse.MorsePlayer;
import app.morse.TickRunnable;

import playback.MorseMessage;

/**
 * Plays the next letter of the player's message: the code from the index reached up to the next
 * space. At the end of the text, playing ends.
 */
public final class d_2 implements Runnable {
	public final int kind;
	public final MorsePlayer player;

	public d_2(int kind, MorsePlayer player) {
		this.kind = kind;
		this.player = player;
	}

	@Override
	public final void run() {
		MorseMessage message = player.progress;
		if (message.d >= message.e.length()) {
			player.playing = false;
			return;
		}
		int end = message.e.indexOf(' ', message.d);
		if (end < 0) {
			end = message.e.length();
		}
		player.playSymbol(0, new TickRunnable(player, end, message.c), message.e.substring(message.d, end));
	}
}
