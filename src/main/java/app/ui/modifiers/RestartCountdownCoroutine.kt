/*
 * Resets countdown progress and runs the whole countdown again from the start.
 */
package app.ui.modifiers

class RestartCountdownCoroutine(
    private val countdownState: AnimateCountdownState
) {
    suspend operator fun invoke() {
        // Snap to 0 to instantly reset without animation delay
        countdownState.progressAnimatable.snapTo(0f)
        // Because progress is now 0, the tween covers the full 0-to-1 range after its delay.
        countdownState.animateCountdown(
            duration = countdownState.initialDuration,
            additionalDuration = countdownState.repeatDuration
        )
    }
}
