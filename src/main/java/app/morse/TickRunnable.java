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
		// the UI, then posts d_2 on the handler 600 ms later.
		player.progress.d = index;
		player.progress.c = count + 1;
		// Skip spaces so the next step starts on a symbol
		while (player.progress.d < ((String) player.progress.e).length()
				&& ((String) player.progress.e).charAt(player.progress.d) == ' ') {
			player.progress.d++;
		}
		final ConsentFormLoader onUpdateIndex = player.listener;
		// Without a listener, playback still advances but nothing is posted to the UI.
		if (onUpdateIndex != null) {
			int updateFrom = player.progress.c;
			onUpdateIndex.blink.runOnUiThread(new tasks.UiTask(updateFrom, 2, onUpdateIndex));
		}
		androidx.activity.d_2 dot = new androidx.activity.d_2(14, player);
		player.handler.postDelayed(dot, 600L);
	}
}
