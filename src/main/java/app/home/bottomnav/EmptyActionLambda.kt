package app.home.bottomnav

/**
 * Lambda for empty action.
 */
object EmptyActionLambda : () -> Unit {
    /**
     * Shared no-op for slots that need a callback but have nothing to do.
     */
    override fun invoke() {
        // Do nothing
    }
}
