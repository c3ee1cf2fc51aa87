/*
 * One step of symbol playback, posted on the player's handler. Kind 0 turns the output off and,
 * 200 ms later, posts kind 1, which moves playback on to the next position.
 */
package app.morse;

public final class PlaybackStep implements Runnable {
	public final int kind;
	public final MorsePlayer player;
	public final String text;
	public final int position;
	public final Runnable next;

	public PlaybackStep(MorsePlayer player, String text, int position, Runnable next, int kind) {
		this.kind = kind;
		this.player = player;
		this.text = text;
		this.position = position;
		this.next = next;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				if (player.outputEnabled) {
					player.output.off();
				}
				PlaybackStep successStep = new PlaybackStep(player, text, position, next, 1);
				player.handler.postDelayed(successStep, 200L);
				break; }
			// Any kind other than 0 advances.
			default: {
				player.playSymbol(position + 1, next, text);
				break;
			}
		}
	}
}
