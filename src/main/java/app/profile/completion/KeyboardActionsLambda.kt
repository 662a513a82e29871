/*
 * Handles a keyboard action on the phone field by replacing its text with the result of
 * formatPhone and then clearing focus. The action scope argument is not read.
 */
package app.profile.completion

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.corrections.state.ProfileCompletionStateHolder
import kotlin.jvm.internal.Lambda

class KeyboardActionsLambda(
    val state: ProfileCompletionStateHolder,
    val focusManager: FocusManager,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        val currentState = state
        currentState.phoneField.updateText(
            text = currentState.formatPhone(currentState.phoneField.text),
        )
        focusManager.clearFocus()
    }
}
