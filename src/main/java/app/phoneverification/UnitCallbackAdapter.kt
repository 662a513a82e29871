package app.phoneverification

/**
 * Wrapper class for Unit callback
 */
internal class UnitCallbackAdapter(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards with no extra work; each invoke runs the callback once.
        callback()
    }
}
