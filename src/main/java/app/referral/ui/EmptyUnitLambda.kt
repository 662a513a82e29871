/*
 * A shared function that does nothing, used as a no-op handler.
 */
package app.referral.ui

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
