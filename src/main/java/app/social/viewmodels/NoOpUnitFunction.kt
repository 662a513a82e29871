/*
 * Stateless shared () -> Unit that does nothing when invoked, usable as a default callback.
 */
package app.social.viewmodels

object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
