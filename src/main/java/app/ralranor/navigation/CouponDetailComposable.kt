/*
 * Composable destination for the coupons screen: it takes the coupons view model from the
 * back-stack entry and hands each screen callback to a navigation action object in this package.
 * The coupon handler also gets the same view model, so coupon loading and the screen share state.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import ralranor.coupons.CouponsScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class CouponDetailComposable(private val navController: NavController) {

    @Composable
    fun AnimatedContentScope.content(backStackEntry: NavBackStackEntry) {
        val viewModel = backStackEntry.couponsViewModel(navController)
        // The screen's parameters in order: back, info, a price's coupon, done.
        CouponsScreen(
            viewModel = viewModel,
            onBackClick = NavigateUpReference(navController),
            onInfoButtonClick = DosageSheetConfirmAction(navController),
            onGenerateCouponClick = CouponViewedHandler(viewModel, navController),
            onDoneClick = NavigateToCouponAction(navController)
        )
    }

}
