/*
 * Shared no-op callback for wherever a () -> Unit is required.
 */
package app.main.handlers

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
