/*
 * Reusable callback that force-clears focus from the focused field and then hides the soft
 * keyboard when a controller is available.
 */
package app.searchbar

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearSearchAction(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
}
