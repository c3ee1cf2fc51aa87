/*
 * Runs the main screen's buttons through one touch listener, picking the button by the mode given
 * at construction: 0 toggles flash, 1 toggles sound, 2 opens the add-code dialog, 3 opens the
 * abbreviation screen, 4 clears the text fields, 5 opens the camera screen, and any other value
 * translates and plays the message. Every branch swaps the button to a pressed drawable on
 * ACTION_DOWN and acts on ACTION_UP. The flash and sound flags live on the owner's shared
 * settingsController and are saved to prefs under "use_flash" and "use_sound". Translation builds
 * Morse text from MorseTable and gives it, with the source message, to that same player.
 */
package app.morse;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.valrolio.flashcodeblink.CameraMorseActivity;
import com.valrolio.flashcodeblink.FlashCodeBlink;
import com.valrolio.flashcodeblink.MorsCblkAbb;
import com.valrolio.flashcodeblink.MorseTranslationView;
import com.valrolio.flashcodeblink.R;

import playback.MorseMessage;
import tasks.UiTask;

public final class ButtonTouchListener implements View.OnTouchListener {
   /**
    * Activity whose views, preferences and player every branch reads and changes.
    */
   public final FlashCodeBlink blink;
   
   /**
    * Selects the button this instance serves; see the overview for the values.
    */
   public final int mode;
   
   public ButtonTouchListener(FlashCodeBlink blink, int mode) {
      this.mode = mode;
      this.blink = blink;
   }
   
   
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      
      int currentMode = mode;
      FlashCodeBlink owner = blink;
      
      if (currentMode == 0) {
         if (event.getAction() == MotionEvent.ACTION_UP) {
            // The flag flips only on release, and the background is then redrawn from the new
            // value.
            owner.settingsController.flashEnabled = !owner.settingsController.flashEnabled;
            owner.flashButton.setBackgroundResource(owner.settingsController.flashEnabled ? R.drawable.flashon : R.drawable.flashoff);
            owner.prefs.edit().putBoolean("use_flash", owner.settingsController.flashEnabled).apply();
         } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // While pressed, the button shows the off drawable whatever the current flag is; the
            // release branch then restores the real state.
            owner.flashButton.setBackgroundResource(R.drawable.flashoff);
         }
      
      } else if (currentMode != 1) {
         if (currentMode != 2) {
            if (currentMode != 3) {
               int index;
               if (currentMode != 4) {
                  if (currentMode != 5) {
                     if (event.getAction() == MotionEvent.ACTION_UP) {
                        owner.translateButton.setBackgroundResource(R.drawable.btnstrans);
                        // Text is trimmed and upper-cased first, so whitespace-only input counts
                        // as empty and shows the toast below.
                        String message = owner.messageField.getText().toString().trim().toUpperCase();
                        if (!message.isEmpty()) {
                           StringBuilder morse = new StringBuilder();
                           char[] chars = message.toCharArray();
                           int count = chars.length;
                           // Each message character is encoded on its own, and non-empty codes are
                           // joined with two spaces. A space becomes " / ", so "A B" gives codeA +
                           // "  " + " / " + "  " + codeB. A character with no table entry adds
                           // neither a code nor a separator.
                           for (index = 0; index < count; index++) {
                              char letter = chars[index];
                              String letterText = String.valueOf(letter);
                              String code;
                              // Encode the character with the Morse table; a space becomes a word separator
                              if (letterText != null && !letterText.isEmpty()) {
                                 StringBuilder encoded = new StringBuilder();
                                 String upper = letterText.toUpperCase();
                                 for (int position = 0; position < upper.length(); position++) {
                                    char symbol = upper.charAt(position);
                                    String part;
                                    if (symbol == ' ') {
                                       part = " / ";
                                    } else {
                                       // Characters missing from MorseTable.MORSE_CODES are dropped. A
                                       // character that yields nothing adds no separator either.
                                       part = (String) MorseTable.MORSE_CODES.get(symbol);
                                       if (part == null) {
                                          continue;
                                       }
                                       if (encoded.length() > 0
                                             && encoded.charAt(encoded.length() - 1) != ' ') {
                                          encoded.append(" ");
                                       }
                                    }
                                    encoded.append(part);
                                 }
                                 code = encoded.toString();
                              } else {
                                 code = "";
                              }
                              if (!code.isEmpty()) {
                                 if (morse.length() > 0) {
                                    morse.append("  ");
                                 }
                                 
                                 morse.append(code);
                              }
                           }
                           
                           // Any running playback is stopped before the preview is reset and the
                           // new message is handed over.
                           owner.settingsController.stop();
                           MorseTranslationView preview = owner.translationView;
                           // Clears the preview's highlighted letter, redrawing only when a
                           // highlight was set.
                           if (-1 != preview.highlightIndex) {
                              preview.highlightIndex = -1;
                              preview.invalidate();
                           }
                           
                           MorsePlayer player = owner.settingsController;
                           String morseText = morse.toString();
                           // Plays only if the player is not marked playing after stop() and flash
                           // or sound is enabled; otherwise the translated text is not used.
                           if (!player.playing && (player.flashEnabled || player.soundEnabled)) {
                              // Marks the player busy and stores a MorseMessage pairing the Morse
                              // text with the plain message as its progress.
                              player.playing = true;
                              MorseMessage current = new MorseMessage(morseText, message);
                              player.progress = current;
                              ConsentFormLoader listener = player.listener;
                              // When a listener is attached, a UiTask built from the message
                              // length is posted to that listener's activity UI thread before
                              // start() is called.
                              if (listener != null) {
                                 int length = current.length;
                                 UiTask task = new UiTask(length, 2, listener);
                                 listener.blink.runOnUiThread(task);
                              }
                              player.start();
                           }
                        } else {
                           Toast.makeText(owner.context, "Please enter a message to translate", Toast.LENGTH_SHORT).show();
                        }
                     } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        owner.translateButton.setBackgroundResource(R.drawable.btnstransk);
                     }
                  } else if (event.getAction() == MotionEvent.ACTION_UP) {
                     owner.cameraButton.setBackgroundResource(R.drawable.cam);
                     owner.startActivity(new Intent(owner.context, CameraMorseActivity.class));
                  } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                     owner.cameraButton.setBackgroundResource(R.drawable.camk);
                  }
               } else if (event.getAction() == MotionEvent.ACTION_UP) {
                  owner.clearButton.setBackgroundResource(R.drawable.clr);
                  
                  owner.messageField.setText("");
                  owner.searchField.setText("");
               } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                  owner.clearButton.setBackgroundResource(R.drawable.clrk);
               }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               owner.abbButton.setBackgroundResource(R.drawable.abb);
               // Request code 0; the activity handles whatever the abbreviation screen returns.
               owner.startActivityForResult(new Intent(owner.context, MorsCblkAbb.class), 0);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
               owner.abbButton.setBackgroundResource(R.drawable.abbk);
            }
         } else if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.addCodeButton.setBackgroundResource(R.drawable.addnew);
            
            // Inflated with no parent, because the view goes into the AlertDialog built below.
            View dialogView = LayoutInflater.from(blink).inflate(R.layout.dialog_add_morse, null);
            TextInputEditText characterInput = (TextInputEditText) dialogView.findViewById(R.id.textInputCharacter);
            TextInputEditText morseInput = (TextInputEditText) dialogView.findViewById(R.id.textInputMorse);
            // The dialog's buttons are stored on the owner and replaced each time the dialog is
            // opened.
            owner.addButton = (RelativeLayout) dialogView.findViewById(R.id.buttonAdd);
            owner.dialogBackButton = (RelativeLayout) dialogView.findViewById(R.id.buttonCancel);
            // Typing a character in the first input fills the Morse input from the database
            // through TranslationTextWatcher.
            characterInput.addTextChangedListener(new TranslationTextWatcher(owner, morseInput));
            AlertDialog.Builder builder = new AlertDialog.Builder(owner);
            builder.setView(dialogView);
            // Back presses and outside touches do not dismiss the dialog. It is created before the
            // button listeners are attached so each of them can be given it.
            builder.setCancelable(false);
            
            AlertDialog dialog = builder.create();
            owner.addButton.setOnTouchListener(new AddCodeTouchListener(owner, characterInput, morseInput, dialog));
            owner.dialogBackButton.setOnTouchListener(new ActionButtonTouchListener(owner, dialog));
            dialog.show();
         } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.addCodeButton.setBackgroundResource(R.drawable.addnewk);
         }

      } else if (event.getAction() == MotionEvent.ACTION_UP) {
         owner.soundButton.setBackgroundResource(R.drawable.spkroff);
         // The sound flag follows the same release-only toggle as the flash flag.
         owner.settingsController.soundEnabled = !owner.settingsController.soundEnabled;
         owner.soundButton.setBackgroundResource(owner.settingsController.soundEnabled ? R.drawable.spkron : R.drawable.spkroff);
         owner.prefs.edit().putBoolean("use_sound", owner.settingsController.soundEnabled).apply();
      } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
         owner.soundButton.setBackgroundResource(R.drawable.spkroff);
      }
   
      // Returns true for every action, so the view keeps getting the gesture through ACTION_UP,
      // where the actions run.
      return true;
   }
}
