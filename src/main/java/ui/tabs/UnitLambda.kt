/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package ui.tabs

object UnitLambda : () -> Unit {
    override fun invoke() {}
}
