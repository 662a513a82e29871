/*
 * Stateless shared callback that does nothing, for slots needing a non-null () -> Unit.
 */
package app.social.viewmodels

object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
