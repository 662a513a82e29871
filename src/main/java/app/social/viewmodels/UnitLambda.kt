/*
 * Shared no-op callback, usable wherever a () -> Unit is required.
 */
package app.social.viewmodels

internal object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
