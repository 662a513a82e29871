package app.rewards.bottomsheet

/**
 * Accepts the confirm text and discards it.
 */
internal object ConfirmTextNoOpLambda : Function1<String, Unit> {
    override fun invoke(str: String) {
        // The text is ignored.
    }
}
