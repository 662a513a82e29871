/*
 * Shared function object whose invoke does nothing, usable as an empty action.
 */
package listmanager

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
