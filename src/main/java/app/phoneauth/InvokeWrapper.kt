package app.phoneauth

/**
 * Gives a plain lambda a named class type; calling it only runs action.
 */
class InvokeWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Passes through to the function specified by action
     */
    override fun invoke() {
        action()
    }
}
