/*
 * Applies each e_2 value from the lifecycle observer to the input box: hint, enabled flag, input
 * type and the attachments indicator. A null value is ignored and leaves the box as it was.
 */
package chat.view;

import androidx.lifecycle.Observer;

import messagingcore.Attachments;
import textutil.StringUtils;
import zendesk.classic.messaging.ui.InputBox;
import zendesk.classic.messaging.ui.d_2;
import zendesk.classic.messaging.ui.e_2;

public final class InputBoxObserver implements Observer {
    public final d_2 uiState;
    public final InputBox inputBox;

    public InputBoxObserver(d_2 uiState, InputBox inputBox) {
        this.uiState = uiState;
        this.inputBox = inputBox;
    }

    @Override
    public void onChanged(Object value) {
        e_2 inputBoxState = (e_2) value;
        d_2 ui = uiState;

        if (inputBoxState == null) {
            return;
        }

        String hint = inputBoxState.f;
        // A null or empty hint falls back to the string resource d_2.h, read through ui.a.
        if (!StringUtils.isNotEmpty(hint)) {
            hint = ui.a.getString(d_2.h);
        }

        inputBox.setHint(hint);
        inputBox.setEnabled(inputBoxState.c);
        inputBox.setInputType(inputBoxState.h);

        Attachments state = inputBoxState.g;
        // With attachments absent or disabled, the click listener is cleared, but the previously
        // shown count is left unchanged.
        if (state != null && state.enabled) {
            inputBox.setAttachmentsIndicatorClickListener(ui.f);
            inputBox.setAttachmentsCount(ui.d.items.size());
        } else {
            inputBox.setAttachmentsIndicatorClickListener(null);
        }
    }
}
