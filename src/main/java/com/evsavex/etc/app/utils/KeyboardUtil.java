/*
 * Drives a KeyboardView that types into one EditText. After each edit it switches between the
 * province and letter layouts based on the field's content. onKey edits the Editable at the
 * selection, then changeKeyboard picks the layout. hideSoftInputMethod keeps the system keyboard
 * from covering the view.
 */
package com.evsavex.etc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evsavex.etc.app.R;

/**
 * Licence-plate keyboard: province abbreviations while the field is empty, letters and digits
 * after that. It types into one EditText and replaces the system soft keyboard there.
 */
public class KeyboardUtil {

    private final Context context;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    /**
     * Uses the KeyboardView with id keyboard_view of the activity.
     */
    public KeyboardUtil(Context context, EditText editText) {
        // The context must be an Activity whose layout holds keyboard_view; otherwise the cast, or
        // the first use of the view, fails.
        this(context, editText, (KeyboardView) ((Activity) context).findViewById(R.id.keyboard_view));
    }

    public KeyboardUtil(Context context, EditText editText, KeyboardView keyboardView) {
        this.context = context;
        this.editText = editText;
        this.keyboardView = keyboardView;
        provinceKeyboard = new Keyboard(context, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(context, R.xml.keyboard_letter);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // listener is a field initializer, and initializers run before this body, so it is already
        // set here.
        keyboardView.setOnKeyboardActionListener(listener);
        changeKeyboard();
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // Selection offsets are -1 when the field has no selection, so they are clamped to 0.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // A selection is deleted whole. With only a cursor, the character before it is
                // removed, and at position 0 nothing is removed.
                if (end > start) {
                    editable.delete(start, end);
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // Returns before changeKeyboard so the manual switch stays. The next typed or
                // deleted character applies the content rule again.
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
                return;
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
                return;
            } else {
                // min and max handle a selection made backwards. The key code is inserted as one
                // char and replaces any selected text.
                editable.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
            }
            // For example, deleting the only character leaves the field empty, so the province
            // keys come back.
            changeKeyboard();
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Province keys for an empty field, letters and digits otherwise.
     */
    public void changeKeyboard() {
        Keyboard wanted = editText.getText().length() == 0 ? provinceKeyboard : letterKeyboard;
        if (keyboardView.getKeyboard() != wanted) {
            keyboardView.setKeyboard(wanted);
        }
    }

    public void showKeyboard() {
        changeKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system soft keyboard away from the plate field.
     */
    public void hideSoftInputMethod() {
        // Turning off show-on-focus stops later focus from raising the system keyboard, and the
        // hide call closes one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showSoftInputMethod() {
        // Only allows the system keyboard on the next focus; it does not open it.
        editText.setShowSoftInputOnFocus(true);
    }
}
