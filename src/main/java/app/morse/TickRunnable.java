package app.morse;

public final class TickRunnable implements Runnable {
	public final MorsePlayer player;
	public final int index;
	public final int count;

	public TickRunnable(MorsePlayer player, int index, int count) {
		this.player = player;
		this.index = index;
		this.count = count;
	}

	@Override
	public final void run() {
		// Sets the position to index and the count to count + 1, skips spaces, posts the count to
		// the UI, then posts the next letter on the handler 600 ms later.
		player.progress.position = index;
		player.progress.letterIndex = count + 1;
		// Skip spaces so the next step starts on a symbol
		while (player.progress.position < player.progress.morse.length()
				&& player.progress.morse.charAt(player.progress.position) == ' ') {
			player.progress.position++;
		}
		final ConsentFormLoader onUpdateIndex = player.listener;
		// Without a listener, playback still advances but nothing is posted to the UI.
		if (onUpdateIndex != null) {
			int updateFrom = player.progress.letterIndex;
			onUpdateIndex.blink.runOnUiThread(new tasks.UiTask(updateFrom, 2, onUpdateIndex));
		}
		NextLetterRunnable dot = new NextLetterRunnable(player);
		player.handler.postDelayed(dot, 600L);
	}
}
