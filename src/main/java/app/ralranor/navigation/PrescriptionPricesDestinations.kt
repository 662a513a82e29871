package app.ralranor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.composable
import app.ralranor.viewmodel.SaveCouponFromBottomSheetContinuation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import couponsheet.CouponBottomSheetContent
import kotlinx.coroutines.launch

/**
 * The prices graph's destinations (ShowBottomSheetNavHost): the prices of the configured
 * prescription that the route carries, and the sheet of a price's generated coupon (its save
 * stores the coupon; app/ui/nav/BottomSheetContent's coupon branch).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.prescriptionPricesDestinations(navController: NavHostController) {
    composable(
        route = RalraNorRoute.Coupons.INSTANCE.toRouteString(),
        arguments = RalraNorRoute.Coupons.INSTANCE.arguments,
    ) { entry ->
        with(CouponDetailComposable(navController)) { content(entry) }
    }
    bottomSheet(RalraNorRoute.GenerateCouponBottomSheet.INSTANCE.toRouteString()) { entry ->
        val viewModel = entry.couponsViewModel(navController)
        CouponBottomSheetContent(
            viewModel.getState().couponState,
            { coupon -> viewModel.viewModelScope.launch { SaveCouponFromBottomSheetContinuation(viewModel, coupon)() } },
            { navController.navigateUp() },
        )
    }
}
