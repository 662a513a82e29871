package app.ui.components2

/** Callback that does nothing. */
object EmptyAction : () -> Unit {

    /**
     * Used where a callback is required but no action is wanted.
     */
    override fun invoke() {
    }
}
