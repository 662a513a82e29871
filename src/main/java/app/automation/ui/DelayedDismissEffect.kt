/*
 * Does nothing unless showLoading is true; then clears focus, suspends 100 ms, invokes onDismiss
 * and only afterwards resets showLoading to false.
 */
package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

internal suspend fun DelayedDismissEffect(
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
