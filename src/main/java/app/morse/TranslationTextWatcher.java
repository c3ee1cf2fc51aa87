/*
 * Fills a second input with the Morse form of the first as the user types. The trimmed,
 * upper-cased text is looked up one character at a time in the morse_codes table, and the codes
 * that are found are joined with single spaces. Characters with no row are left out, so "A?B" with
 * no row for '?' gives codeA + " " + codeB.
 */
package app.morse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.valrolio.flashcodeblink.FlashCodeBlink;

public final class TranslationTextWatcher implements TextWatcher {
   
   
   public final FlashCodeBlink blink;
   public final TextInputEditText input;
   public TranslationTextWatcher(FlashCodeBlink blink, TextInputEditText input) {
      this.blink = blink;
      this.input = input;
   }
   
   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      
   }
   
   @Override
   public void afterTextChanged(Editable editable) {
   }
   
   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Trimming drops leading and trailing spaces; a space inside the text is looked up like any
      // other character.
      String characters = text.toString().trim().toUpperCase();
      // When the trimmed text is empty the Morse input is left as it was, so deleting the
      // character does not clear it.
      if (!characters.isEmpty()) {
         FlashCodeBlink owner = blink;
         StringBuilder morse = new StringBuilder();
         char[] chars = characters.toCharArray();
         int length = chars.length;
         
         for(int index = 0; index < length; ++index) {
            char letter = chars[index];
            SQLiteDatabase database = owner.dbHelper.getReadableDatabase();
            String[] columns = new String[]{"morse_code"};
            String[] selectionArgs = new String[]{String.valueOf(letter)};
            Cursor cursor = database.query("morse_codes", columns, "character = ?", selectionArgs, null, null, null);
            String code = null;
            if (cursor.moveToFirst()) {
               // Only morse_code is selected, so the column lookup finds index 0 and throws only
               // if that column is missing.
               code = cursor.getString(cursor.getColumnIndexOrThrow("morse_code"));
            }
            
            cursor.close();
            if (code != null) {
               if (morse.length() > 0) {
                  morse.append(" ");
               }
               
               morse.append(code);
            }
         }
         
         String result = morse.toString();
         // The built string replaces the whole Morse input on every change.
         this.input.setText(result);
      }
   }
}
