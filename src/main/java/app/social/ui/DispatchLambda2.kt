/*
 * Wraps a no-argument callback; every index branch calls function exactly once, so index never
 * changes the outcome.
 */
package app.social.ui

final class DispatchLambda2(
    val function: () -> Unit,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                function()
            }

            1 -> {
                function()
            }

            else -> {
                function()
            }
        }
    }
}
