package app.ui.modifiers

class StopCountdownCoroutine(
    private val countdownState: AnimateCountdownState
) {
    /**
     * This makes a suspended animateTo end early, so onFinished is not called for it.
     */
    suspend operator fun invoke() {
        // Stop any ongoing animation registered on the animatable
        countdownState.progressAnimatable.stop()
    }
}
