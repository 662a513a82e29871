/*
 * Pops back to DorvaLioRoute; inclusive is false, so that destination stays on top, and if it
 * isn't on the stack nothing pops.
 */
package app.retailer.navigation

import androidx.navigation.NavHostController
import app.retailer.navigation.RetailerRoute.DorvaLioRoute

internal class PopBackStackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            DorvaLioRoute.Instance.toRouteString(),
            false
        )
    }
}
