/*
 * Runs the countdown once from the current progress, using the state's initial duration as length
 * and its repeat duration as delay.
 */
package app.ui.modifiers

class StartCountdownCoroutine(
    private val countdownState: AnimateCountdownState
) {
    suspend operator fun invoke() {
        countdownState.animateCountdown(
            duration = countdownState.initialDuration,
            additionalDuration = countdownState.repeatDuration
        )
    }
}
