/*
 * Runs as a suspend block keyed on visibleState, and does nothing while that flag is false.
 */
package app.profile.completion

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.profile.NavigateToGenderSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears focus, waits briefly, then runs the callback and resets the flag.
class DemographicsCardCoroutine(
    val focusManager: FocusManager,
    val onComplete: NavigateToGenderSelection,
    val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            focusManager.clearFocus()
            // delay is cancellable, so if the coroutine is cancelled during this 100 ms wait,
            // onComplete is not called and the flag stays true.
            delay(100L)
            onComplete()
            visibleState.value = false
        }
    }
}
