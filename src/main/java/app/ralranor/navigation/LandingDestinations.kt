package app.ralranor.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import app.coupons.CouponScreen
import app.ralranor.viewmodel.RalraNorLandingViewModel

/**
 * The landing graph's destinations (ShowBottomSheetNavHost): the landing screen, whose view model
 * is scoped to the landing graph's entry so the sheets over it share it, and the saved coupon's
 * sheet. Back leaves the host ([onExit]).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.landingDestinations(navController: NavHostController, onExit: () -> Unit) {
    composable(RalraNorRoute.RalraNorLanding.INSTANCE.toRouteString()) { entry ->
        val parentEntry = remember(entry) {
            // getBackStackEntry throws if the landing graph is not on the back stack. Keying
            // remember on entry keeps one lookup across recompositions.
            navController.getBackStackEntry(RalraNorRoute.RalraNorLanding.INSTANCE.graphName())
        }
        // Owned by the graph's entry, not this screen's, so the sheet over it gets the same
        // instance.
        val viewModel: RalraNorLandingViewModel = hiltViewModel(parentEntry)
        val focusManager = LocalFocusManager.current
        CouponScreen(
            viewModel = viewModel,
            onBackClick = onExit,
            onInfoButtonClick = DismissAndNavigateToSettings(focusManager, navController),
            onSearchItemClick = NavigateToDrugResult(navController),
            onViewCouponClick = CouponSelectedHandler(focusManager, viewModel, navController),
        )
    }
    // This route takes no arguments, so the sheet gets nothing through its route.
    bottomSheet(RalraNorRoute.ViewSavedCouponBottomSheet.INSTANCE.toRouteString()) { entry ->
        BottomSheetNavigateUpContent(navController, entry)
    }
}
