package app.fetch.list

/**
 * Basic action to invoke no-op
 */
object EmptyAction: () -> Unit {
    /**
     * Shared singleton, so every default use compares equal.
     */
    override fun invoke() {
        // do nothing
    }
}
