/*
 * Wraps navigation to the sorting bottom sheet route as a no-argument action, which the detail
 * page uses as its sort-click callback.
 */
package app.collectiondetail

import androidx.navigation.NavController
import app.ui.util.NavigationHelper

internal class NavigateToRouteAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(
            navController = navController,
            route =
                CollectionDetailRoute.SortingBottomSheet.SORTING_BOTTOM_SHEET.toRouteString(),
        )
    }
}
