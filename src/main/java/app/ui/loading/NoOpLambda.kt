/*
 * Shared do-nothing callback; calling it has no effect.
 */
package app.ui.loading

internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
