package app.morse;

/**
 * One row of morse_codes as the code list shows it.
 */
public final class CodeItem {
	public final String character;
	public final String morseCode;

	public CodeItem(String character, String morseCode) {
		this.character = character;
		this.morseCode = morseCode;
	}
}
