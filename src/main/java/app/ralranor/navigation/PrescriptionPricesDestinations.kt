package app.ralranor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * The prices graph's destinations (ShowBottomSheetNavHost): the prices of the configured
 * prescription that the route carries.
 */
fun NavGraphBuilder.prescriptionPricesDestinations(navController: NavHostController) {
    composable(
        route = RalraNorRoute.Coupons.INSTANCE.toRouteString(),
        arguments = RalraNorRoute.Coupons.INSTANCE.arguments,
    ) { entry ->
        with(CouponDetailComposable(navController)) { content(entry) }
    }
}
