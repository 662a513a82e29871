/*
 * With showLoading true it clears focus, delays 100 ms, calls onDismiss and then resets
 * showLoading; if the coroutine is cancelled during the delay, showLoading stays true.
 */
package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

internal suspend fun ResetAfterDelayEffect(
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
