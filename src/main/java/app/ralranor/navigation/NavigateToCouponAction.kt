/*
 * Reopens the coupons route after popping the stack through the existing coupons entry.
 */
package app.ralranor.navigation

import androidx.navigation.NavController

internal class NavigateToCouponAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(RalraNorRoute.Coupons.INSTANCE.route, NavigateToRouteInclusive)
    }
}
