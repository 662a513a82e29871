/*
 * A shared do-nothing callback for places that need a () -> Unit.
 */
package app.social.viewmodels

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // no op
    }

}
