package app.receiptdetail.nav

import androidx.navigation.NavHostController

/**
 * Up action that discards and calls navController.navigateUp(), with no confirmation step.
 */
class DiscardNavigateUpAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
