/*
 * Fixed in-memory map from a single character to its dot-dash code, filled once when the class
 * loads. It holds 53 entries covering uppercase letters, digits and punctuation only. Unlike the
 * database seed, it has no space or multi-letter entries.
 */
package app.morse;

import java.util.HashMap;

public abstract class MorseTable {
	/**
	 * Keys are uppercase, so get('a') returns null and callers must upper-case first. The map is
	 * mutable and shared by every user of the class.
	 */
	public static final HashMap<Character, String> MORSE_CODES = new HashMap<>();

	static {
		MORSE_CODES.put('A', ".-");
		MORSE_CODES.put('B', "-...");
		MORSE_CODES.put('C', "-.-.");
		MORSE_CODES.put('D', "-..");
		MORSE_CODES.put('E', ".");
		MORSE_CODES.put('F', "..-.");
		MORSE_CODES.put('G', "--.");
		MORSE_CODES.put('H', "....");
		MORSE_CODES.put('I', "..");
		MORSE_CODES.put('J', ".---");
		MORSE_CODES.put('K', "-.-");
		MORSE_CODES.put('L', ".-..");
		MORSE_CODES.put('M', "--");
		MORSE_CODES.put('N', "-.");
		MORSE_CODES.put('O', "---");
		MORSE_CODES.put('P', ".--.");
		MORSE_CODES.put('Q', "--.-");
		MORSE_CODES.put('R', ".-.");
		MORSE_CODES.put('S', "...");
		MORSE_CODES.put('T', "-");
		MORSE_CODES.put('U', "..-");
		MORSE_CODES.put('V', "...-");
		MORSE_CODES.put('W', ".--");
		MORSE_CODES.put('X', "-..-");
		MORSE_CODES.put('Y', "-.--");
		MORSE_CODES.put('Z', "--..");

		// Digits are all five symbols long; for example, 3 is three dots followed by two dashes.
		MORSE_CODES.put('0', "-----");
		MORSE_CODES.put('1', ".----");
		MORSE_CODES.put('2', "..---");
		MORSE_CODES.put('3', "...--");
		MORSE_CODES.put('4', "....-");
		MORSE_CODES.put('5', ".....");
		MORSE_CODES.put('6', "-....");
		MORSE_CODES.put('7', "--...");
		MORSE_CODES.put('8', "---..");
		MORSE_CODES.put('9', "----.");

		MORSE_CODES.put('.', ".-.-.-");
		MORSE_CODES.put(',', "--..--");
		MORSE_CODES.put('?', "..--..");
		MORSE_CODES.put('!', "-.-.--");
		MORSE_CODES.put('/', "-..-.");
		MORSE_CODES.put('(', "-.--.");
		MORSE_CODES.put(')', "-.--.-");
		MORSE_CODES.put('&', ".-...");
		MORSE_CODES.put(':', "---...");
		MORSE_CODES.put(';', "-.-.-.");
		MORSE_CODES.put('=', "-...-");
		MORSE_CODES.put('+', ".-.-.");
		MORSE_CODES.put('-', "-....-");
		MORSE_CODES.put('_', "..--.-");
		MORSE_CODES.put('\"', ".-..-.");
		MORSE_CODES.put('$', "...-..-");
		MORSE_CODES.put('@', ".--.-.");
	}
}
