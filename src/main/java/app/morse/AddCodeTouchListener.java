/*
 * Adds a user-defined entry to the morse_codes table from a two-field dialog. On release it reads
 * both inputs and rejects the entry when either is blank after trimming. Otherwise it inserts a
 * row, then refreshes the shared code list and closes the dialog. Each outcome is reported with a
 * short toast.
 */
package app.morse;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.valrolio.flashcodeblink.FlashCodeBlink;
import com.valrolio.flashcodeblink.R;

public final class AddCodeTouchListener implements View.OnTouchListener {
	public final FlashCodeBlink blink;
	public final TextInputEditText characterInput;
	public final TextInputEditText codeInput;
	public final AlertDialog dialog;

	public AddCodeTouchListener(FlashCodeBlink blink, TextInputEditText characterInput, TextInputEditText codeInput,
			AlertDialog dialog) {
		this.blink = blink;
		this.characterInput = characterInput;
		this.codeInput = codeInput;
		this.dialog = dialog;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		boolean didProcess = true;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				blink.addButton.setBackgroundResource(R.drawable.addnewk);
				break;
			}
			case MotionEvent.ACTION_UP: {
				blink.addButton.setBackgroundResource(R.drawable.addnew);
				// The character is trimmed and upper-cased with the default locale, so " a " is
				// stored as "A". The code is only trimmed, and neither value is checked for dots
				// and dashes or for duplicates.
				String character = characterInput.getText().toString().trim().toUpperCase();
				String morseCode = codeInput.getText().toString().trim();

				if (!character.isEmpty() && !morseCode.isEmpty()) {
					SQLiteDatabase db = blink.dbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("character", character);
					values.put("morse_code", morseCode);

					// insert returns -1 on failure; only a successful insert refreshes the list
					// with an empty filter and dismisses the dialog.
					if (db.insert("morse_codes", null, values) != -1) {
						Toast.makeText(blink.context, "Added successfully", 0) /* Toast.LENGTH_SHORT */.show();
						blink.filterCodes("");
						dialog.dismiss();
					} else {
						Toast.makeText(blink.context, "Failed to add morse code", 0) /* Toast.LENGTH_SHORT */.show();
					}
				} else {
					// On a blank field the dialog stays open so the user can complete it.
					Toast.makeText(blink.context, "Please fill in all required fields", 0) /* Toast.LENGTH_SHORT */.show();
				}
				break;
			}
		}
		return didProcess;
	}
}
