/*
 * A shared no-op () -> Unit for callbacks that need no action.
 */
package app.helpcenter4

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
