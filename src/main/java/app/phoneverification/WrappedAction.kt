/*
 * Runs the wrapped action on invoke, and both delegate branches call it the same way.
 */
package app.phoneverification

internal class WrappedAction(
    private val action: () -> Unit, 
    private val delegate: Int
) : () -> Unit {
    override fun invoke() {
        when (delegate) {
            0 -> action()
            else -> action()
        }
    }
}
