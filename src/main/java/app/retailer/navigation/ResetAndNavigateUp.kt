/*
 * Clears the discover tab selection to DiscoverDefaults.EmptyState first, then moves the
 * controller up one level.
 */
package app.retailer.navigation

import androidx.navigation.NavHostController
import app.discover.ui.DiscoverDefaults
import app.discover.ui.DiscoverViewSelectionManager

internal class ResetAndNavigateUp(
    private val viewModel: DiscoverViewSelectionManager,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedTab(DiscoverDefaults.EmptyState)
        navController.navigateUp()
    }
}
