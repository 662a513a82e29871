/*
 * Coroutine body that waits 3.5 seconds, then hides the snackbar and cancels the stored timer job.
 */
package compose.reaction

import kotlinx.coroutines.delay

class VisibilityTimerJob(
    private val reactionSnackbarState: ReactionSnackbarState
) {
    suspend fun invoke() {
        delay(3500)
        reactionSnackbarState.visible.value = false
        reactionSnackbarState.timerJob?.cancel()
    }
}
