/*
 * A shared action that does nothing, for places where a callback is required.
 */
package redemption.ui

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
