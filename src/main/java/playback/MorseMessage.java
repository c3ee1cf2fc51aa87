package playback;

/**
 * A message being played: morse its Morse text, position the index reached in it, letterIndex the
 * letter being played, and length the length of the plain text.
 */
public final class MorseMessage {
	public final String morse;
	public int position;
	public int letterIndex;
	public final int length;

	public MorseMessage(String morse, String text) {
		this.morse = morse;
		this.length = text.length();
	}
}
