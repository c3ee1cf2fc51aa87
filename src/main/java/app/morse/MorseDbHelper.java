/*
 * Owns the SQLite file behind the code list. onCreate builds the morse_codes table and seeds it
 * with letters, digits, punctuation, a word separator, and multi-letter prosigns and
 * abbreviations. onUpgrade rebuilds the table from scratch. AddCodeTouchListener writes further
 * rows into the same table.
 */
package app.morse;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MorseDbHelper extends SQLiteOpenHelper {
	public MorseDbHelper(Context context) {
		// Schema version 2; opening a file stored with a lower version runs onUpgrade.
		super(context, "morse_code.db", null, 2);
	}

	/**
	 * Shared by the seed below. The insert result is ignored, so a failed row is skipped silently.
	 */
	public static void insertMorse(SQLiteDatabase database, String characters, String morseCode) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("character", characters);
		contentValues.put("morse_code", morseCode);
		database.insert("morse_codes", null, contentValues);
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		// Neither column has a unique constraint, so the same character or the same code may
		// appear in several rows.
		database.execSQL("CREATE TABLE morse_codes (_id INTEGER PRIMARY KEY AUTOINCREMENT, character TEXT NOT NULL, morse_code TEXT NOT NULL);");

		// The letters, digits and punctuation below repeat MorseTable's codes exactly.
		insertMorse(database, "A", ".-");
		insertMorse(database, "B", "-...");
		insertMorse(database, "C", "-.-.");
		insertMorse(database, "D", "-..");
		insertMorse(database, "E", ".");
		insertMorse(database, "F", "..-.");
		insertMorse(database, "G", "--.");
		insertMorse(database, "H", "....");
		insertMorse(database, "I", "..");
		insertMorse(database, "J", ".---");
		insertMorse(database, "K", "-.-");
		insertMorse(database, "L", ".-..");
		insertMorse(database, "M", "--");
		insertMorse(database, "N", "-.");
		insertMorse(database, "O", "---");
		insertMorse(database, "P", ".--.");
		insertMorse(database, "Q", "--.-");
		insertMorse(database, "R", ".-.");
		insertMorse(database, "S", "...");
		insertMorse(database, "T", "-");
		insertMorse(database, "U", "..-");
		insertMorse(database, "V", "...-");
		insertMorse(database, "W", ".--");
		insertMorse(database, "X", "-..-");
		insertMorse(database, "Y", "-.--");
		insertMorse(database, "Z", "--..");
		insertMorse(database, "0", "-----");
		insertMorse(database, "1", ".----");
		insertMorse(database, "2", "..---");
		insertMorse(database, "3", "...--");
		insertMorse(database, "4", "....-");
		insertMorse(database, "5", ".....");
		insertMorse(database, "6", "-....");
		insertMorse(database, "7", "--...");
		insertMorse(database, "8", "---..");
		insertMorse(database, "9", "----.");
		insertMorse(database, ".", ".-.-.-");
		insertMorse(database, ",", "--..--");
		insertMorse(database, "?", "..--..");
		insertMorse(database, "!", "-.-.--");
		insertMorse(database, "/", "-..-.");
		insertMorse(database, "(", "-.--.");
		insertMorse(database, ")", "-.--.-");
		insertMorse(database, "&", ".-...");
		insertMorse(database, ":", "---...");
		insertMorse(database, ";", "-.-.-.");
		insertMorse(database, "=", "-...-");
		insertMorse(database, "+", ".-.-.");
		insertMorse(database, "-", "-....-");
		insertMorse(database, "_", "..--.-");
		insertMorse(database, "\"", ".-..-.");
		insertMorse(database, "$", "...-..-");
		insertMorse(database, "@", ".--.-.");
		/* Space between words */
		insertMorse(database, " ", "/");
		/* Prosigns and abbreviations */
		insertMorse(database, "SOS", "...---...");
		// Several prosigns reuse another row's code. SK and VA share "...-.-", and CT and KA share
		// "-.-.-". AR, KN, BT, AS, AAA, IMI, WG and CFM carry the same codes as +, (, =, &, ., ?,
		// @ and " respectively. A code-to-character lookup can therefore match more than one row.
		insertMorse(database, "SK", "...-.-");
		insertMorse(database, "AR", ".-.-.");
		insertMorse(database, "KN", "-.--.");
		insertMorse(database, "BT", "-...-");
		insertMorse(database, "AS", ".-...");
		insertMorse(database, "HH", "........");
		insertMorse(database, "BK", "-...-.-");
		insertMorse(database, "CL", "-.-..-..");
		insertMorse(database, "CT", "-.-.-");
		insertMorse(database, "KA", "-.-.-");
		insertMorse(database, "VA", "...-.-");
		insertMorse(database, "VE", "...-.");
		insertMorse(database, "INT", "..-.-");
		insertMorse(database, "AAA", ".-.-.-");
		insertMorse(database, "ABN", ".-...-.");
		insertMorse(database, "WG", ".--.-.");
		insertMorse(database, "PRB", ".--.-..");
		insertMorse(database, "IMI", "..--..");
		insertMorse(database, "RPT", ".-.-..-.");
		insertMorse(database, "CFM", ".-..-.");
		insertMorse(database, "CQ", "-.-.--.-");
		// Multi-word entries store one code per letter, separated by single spaces. For example,
		// PAN is ".--. .- -." for P, A and N.
		insertMorse(database, "MAYDAY", "-- .- -.-- -.. .- -.--");
		insertMorse(database, "PAN", ".--. .- -.");
		insertMorse(database, "SECURITE", "... . -.-. ..- .-. .. - .");
		insertMorse(database, "GM", "--. --");
		insertMorse(database, "GE", "--. .");
		insertMorse(database, "GA", "--. .-");
		insertMorse(database, "73", "--... ...--");
		insertMorse(database, "88", "---.. ---..");
		insertMorse(database, "RST", ".-. ... -");
		insertMorse(database, "UR", "..- .-.");
		insertMorse(database, "ES", ". ...");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVer, int newVer) {
		// Dropping the table also discards rows added by users; only the seed is restored.
		database.execSQL("DROP TABLE IF EXISTS morse_codes");
		onCreate(database);
	}
}
