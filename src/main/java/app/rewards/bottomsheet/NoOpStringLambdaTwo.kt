package app.rewards.bottomsheet

/**
 * Passed as the card's react callback, so that click does nothing.
 */
internal object NoOpStringLambdaTwo : Function1<String, Unit> {
    override fun invoke(str: String) {
        // The text is ignored.
    }
}
