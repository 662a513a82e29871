package app.rewards.bottomsheet

/**
 * Passed as the card's more-actions callback, so that click does nothing.
 */
internal object NoOpStringLambdaOne : Function1<String, Unit> {
    override fun invoke(str: String) {
        // The text is ignored.
    }
}
