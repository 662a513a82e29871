/*
 * Supplies a shared do-nothing function used as BoostBadge's default click handler.
 */
package app.boost.ui

internal object NoOpAction: () -> Unit {
    override fun invoke() {
        // no op
    }
}
