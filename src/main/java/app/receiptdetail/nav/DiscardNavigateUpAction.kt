package app.receiptdetail.nav

import ea.m0_2

/**
 * Up action that discards and calls navController.x(), with no confirmation step.
 */
class DiscardNavigateUpAction(
    private val navController: m0_2,
) : () -> Unit {
    override fun invoke() {
        navController.x()
    }
}
