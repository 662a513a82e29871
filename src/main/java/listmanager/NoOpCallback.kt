/*
 * Shared function object whose invoke does nothing, usable as an empty callback.
 */
package listmanager

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
