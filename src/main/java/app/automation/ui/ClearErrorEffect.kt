/*
 * Runs only when showLoading is true: clears focus, waits 100 ms, calls onDismiss, then sets
 * showLoading to false.
 */
package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

internal suspend fun ClearErrorEffect(
    dismissState: FocusManager,
    onDismiss: () -> Unit,
    showLoading: MutableState<Boolean>
) {
    if (showLoading.value) {
        dismissState.clearFocus(false)
        delay(100L)

        onDismiss()
        showLoading.value = false
    }
}
