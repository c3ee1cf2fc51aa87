package playback;

/**
 * A message being played: e its Morse text, d the index reached in it, c the letters played so
 * far, and length the length of the plain text.
 */
public final class MorseMessage {
	public final String e;
	public int d;
	public int c;
	public final int length;

	public MorseMessage(String morse, String text) {
		this.e = morse;
		this.length = text.length();
	}
}
