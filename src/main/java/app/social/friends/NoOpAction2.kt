/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.social.friends

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
