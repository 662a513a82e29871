package app.rewards.bottomsheet

/**
 * Accepts the dismiss text and discards it.
 */
internal object DismissTextNoOpLambda : Function1<String, Unit> {
    override fun invoke(str: String) {
        // The text is ignored.
    }
}
