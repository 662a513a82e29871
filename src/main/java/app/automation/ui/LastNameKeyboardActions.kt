package app.automation.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.me.state.UpdateMeState

/** Validates the last name and moves focus to the next field below. */
internal fun lastNameKeyboardActions(
    viewModel: UpdateMeState,
    focusManager: FocusManager,
): KeyboardActions = KeyboardActions(
    onNext = {
        viewModel.validateLastName()
        focusManager.moveFocus(FocusDirection.Down)
    },
)
