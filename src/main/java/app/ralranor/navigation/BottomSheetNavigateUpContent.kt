package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import couponsheet.CouponBottomSheetContent
import app.ralranor.viewmodel.LandingCouponSavedStateContinuation
import app.ralranor.viewmodel.RalraNorLandingViewModel

/**
 * Shares the landing view model with the parent navigation graph, so this bottom sheet reads and
 * writes the same coupon state as the landing screens.
 */
@Composable
fun BottomSheetNavigateUpContent(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // The landing view model is scoped to the parent graph's back stack entry
    val parentId = backStackEntry.destination.parent!!.id
    // Keyed on the entry, so the parent lookup runs once per destination rather than on every
    // recomposition.
    val parentEntry = remember(backStackEntry) {
        navController.getBackStackEntry(parentId)
    }

    val viewModel: RalraNorLandingViewModel = hiltViewModel(parentEntry)

    // The saved coupon's state is the landing's couponState; its save toggle flips the shown
    // saved flag (LandingCouponSavedStateContinuation).
    CouponBottomSheetContent(viewModel.uiState.couponState,
        { LandingCouponSavedStateContinuation(viewModel)() },
        { navController.navigateUp() }
    )
}
