/*
 * Keyboard "done" handler that notifies the view model on a coroutine and clears text focus.
 */
package app.automation.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.me.state.UpdateMeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnKeyboardDoneAction(
    val scope: CoroutineScope,
    val focusManager: FocusManager,
    val viewModel: UpdateMeState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(`$this$KeyboardActions`: KeyboardActionScope) {
        // launch returns at once, so focus is cleared without waiting for onKeyboardDone to
        // finish.
        scope.launch {
            viewModel.onKeyboardDone()
        }
        focusManager.clearFocus(false)
    }
}
