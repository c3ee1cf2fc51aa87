package app.morse;

import playback.MorseMessage;

/**
 * Plays the next letter of the player's message: the code from the position reached up to the next
 * space. At the end of the text, playing ends.
 */
public final class NextLetterRunnable implements Runnable {
	public final MorsePlayer player;

	public NextLetterRunnable(MorsePlayer player) {
		this.player = player;
	}

	@Override
	public final void run() {
		MorseMessage message = player.progress;
		if (message.position >= message.morse.length()) {
			player.playing = false;
			return;
		}
		int end = message.morse.indexOf(' ', message.position);
		if (end < 0) {
			end = message.morse.length();
		}
		player.playSymbol(0, new TickRunnable(player, end, message.letterIndex),
				message.morse.substring(message.position, end));
	}
}
