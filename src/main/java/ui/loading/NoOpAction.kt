/*
 * A shared zero-argument action whose invoke does nothing, usable wherever a callback is required.
 */
package ui.loading

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
