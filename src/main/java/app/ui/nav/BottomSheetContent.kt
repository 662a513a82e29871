/*
 * Renders one of two bottom sheets for a navigation entry, chosen by switchId. Id 0, which
 * NavigationGraphBuilder uses for the generic-error route, shows the offer navigation bar and an
 * error sheet whose two actions both navigate up. Any other id builds coupon content from the
 * shared RalraNorCouponsViewModel.
 */
package app.ui.nav

import app.coupons.ui2.CouponBottomSheetContent
import app.ralranor.coupons.CouponState
import app.ralranor.navigation.FriendsListHeader
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import app.phoneauth.CallbackAdapter
import app.ui.error.ErrorBottomSheet
import bottomsheet.BottomSheetScope
import bottomsheet.BottomSheetHelper
import composition.Composer
import functions.ComposableFunction4
import navbar.OfferNavigationBar
import navigation.NavBackStackEntry
import navigation.NavController

class BottomSheetContent(
    private val navController: NavController,
    private val switchId: Int
) : ComposableFunction4<BottomSheetScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(bottomSheet: BottomSheetScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (switchId) {
            0 -> {
                OfferNavigationBar.show(false, SwitchFunction0(navController, 0), composer, 0, 1)
                val arguments: android.os.Bundle? = backStackEntry.getArguments()
                // The message is null when the entry has no argument bundle or lacks the key, and
                // the sheet receives it as is.
                val message: String? = if ((arguments != null)) arguments.getString("arg_nexus_generic_error_message") else null
                ErrorBottomSheet(null, message, 0, null, null, navController::navigateUp, navController::navigateUp, composer, 0, 29)
            }
            else -> {
                BottomSheetHelper.validateEntry(changed, bottomSheet, "\$this\$bottomSheet", backStackEntry, "backStackEntry")
                // The view model comes from the back-stack entry and controller, and
                // CallbackAdapter wraps that same instance, so coupon actions act on the state
                // read here.
                val sharedRalraNorCouponsViewModel: RalraNorCouponsViewModel = FriendsListHeader.provideViewModel(backStackEntry, navController, composer)
                val couponState: CouponState = sharedRalraNorCouponsViewModel.getState().couponState
                val callbacks: CallbackAdapter = CallbackAdapter(sharedRalraNorCouponsViewModel)
                CouponBottomSheetContent(couponState, callbacks, navController::navigateUp, composer, 0)
            }
        }
    }
}
