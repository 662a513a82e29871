package dialog

/**
 * Default dismiss callback that does nothing.
 */
internal class EmptyAction : () -> Unit {
    /**
     * This intentionally does nothing, so dismissing the dialog leaves it to the caller to hide
     * it.
     */
    override fun invoke() {}

    companion object {
        /**
         * A single shared instance keeps the default lambda stable across recompositions.
         */
        val Instance = EmptyAction()
    }
}
