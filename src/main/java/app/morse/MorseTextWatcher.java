/*
 * Watches a text field. Modes 0 and 1 pass the new text to filterCodes. Any other mode translates
 * the text to Morse by database lookup, loads the result into the translation preview and turns
 * the Translate button on or off.
 */
package app.morse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;

import com.valrolio.flashcodeblink.FlashCodeBlink;
import com.valrolio.flashcodeblink.R;

import java.util.ArrayList;

public final class MorseTextWatcher implements TextWatcher {
   
   public final FlashCodeBlink blink;
   public final int mode;
   public MorseTextWatcher(FlashCodeBlink blink, int mode) {
      this.mode = mode;
      this.blink = blink;
   }
   
   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      
   }
   
   @Override
   public void afterTextChanged(Editable editable) {
   }
   
   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      int currentMode = this.mode;
      FlashCodeBlink owner = blink;
      
      if (currentMode == 0) {
         owner.filterCodes(text.toString());
      } else if (currentMode == 1) {
         owner.filterCodes(text.toString());
      } else {
         // Look up each character's Morse code and refresh the preview
         String upper = text.toString().toUpperCase();
         ArrayList<String> codes = new ArrayList<>();
         char[] chars = upper.toCharArray();
         int length = chars.length;
         
         for(int index = 0; index < length; ++index) {
            char letter = chars[index];
            // One query runs on the morse_codes table for each character, matching the character
            // column.
            SQLiteDatabase database = owner.dbHelper.getReadableDatabase();
            String[] columns = new String[]{"morse_code"};
            String[] selectionArgs = new String[]{String.valueOf(letter)};
            Cursor cursor = database.query("morse_codes", columns, "character = ?", selectionArgs, null, null, null);
            String found = null;
            if (cursor.moveToFirst()) {
               found = cursor.getString(0);
            }
            
            cursor.close();
            String code = found;
            // Characters with no row still get an entry: a space becomes three spaces and anything
            // else becomes "?". This keeps codes one-to-one with the letters of upper, so a
            // highlightIndex points at the same position in both. "A B" gives [codeA, "   ",
            // codeB] unless the table has a row for the space.
            if (found == null) {
               if (letter == ' ') {
                  code = "   ";
               } else {
                  code = "?";
               }
            }
            
            codes.add(code);
         }
         
         // The preview gets the upper-cased text and its codes, and any earlier highlight is
         // cleared.
         owner.translationView.text = upper;
         owner.translationView.codes = codes;
         owner.translationView.highlightIndex = -1;
         owner.translationView.invalidate();
         // Translate is disabled only while the text is empty.
         if (text.length() == 0) {
            owner.translateButton.setBackgroundResource(R.drawable.btnstransk);
            owner.translateButton.setEnabled(false);
         } else {
            owner.translateButton.setBackgroundResource(R.drawable.btnstrans);
            owner.translateButton.setEnabled(true);
         }
         
      }
   }
}
