/*
 * On click, asks the input box's b to take focus and then toggles the soft keyboard with
 * SHOW_FORCED. If the input method service is unavailable, only the focus request happens.
 */
package chat.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import zendesk.classic.messaging.ui.InputBox;

public final class InputFocusClickListener implements View.OnClickListener {

    @NonNull public final InputBox inputBox;

    public InputFocusClickListener(@NonNull InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public void onClick(View v) {
        InputBox box = inputBox;
        box.b.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) box.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // This is a toggle, so a click while the keyboard is already showing can hide it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
