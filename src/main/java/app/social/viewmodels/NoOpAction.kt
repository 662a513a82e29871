/*
 * A callback that does nothing, for places that need a no-argument function.
 */
package app.social.viewmodels

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
