/*
 * A shared function object whose invocation does nothing at all.
 */
package app.social.viewmodels

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
