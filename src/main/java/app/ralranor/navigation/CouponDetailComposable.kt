package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import ralranor.coupons.CouponsScreen
import locals.LocalBottomSheetState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Coupon screen content, wiring each callback to navigation through the given controller.
 */
internal class CouponDetailComposable(private val navController: NavController) {

    @Composable
    fun AnimatedContentScope.content(backStackEntry: NavBackStackEntry) {
        // Read from the composition, so a bottom sheet state provider must wrap this content.
        val sheetState = LocalBottomSheetState.current
        // The view model is scoped to this back stack entry.
        val viewModel = backStackEntry.couponsViewModel(navController)
        CouponsScreen(
            viewModel = viewModel,
            navigateBack = NavigateUpReference(navController),
            confirmDosage = DosageSheetConfirmAction(sheetState, navController),
            onCouponViewed = CouponViewedHandler(viewModel, navController),
            reConfigureFromCoupons = NavigateToCouponAction(navController)
        )
    }

}
