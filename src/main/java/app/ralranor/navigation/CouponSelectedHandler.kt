/*
 * Handles a coupon choice on the landing screen by clearing focus, updating the landing view
 * model's coupon state, then opening the saved-coupon sheet.
 */
package app.ralranor.navigation

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import app.ralranor.coupons.CouponState
import kotlin.Unit
import kotlinx.coroutines.launch
import app.ralranor.viewmodel.RalraNorLandingViewModel

class CouponSelectedHandler(
    private val focusManager: FocusManager,
    private val prescriptionViewModel: RalraNorLandingViewModel,
    private val navController: NavController
) : (RalraNorGeneratedCoupon) -> Unit {
    override fun invoke(coupon: RalraNorGeneratedCoupon) {
        focusManager.clearFocus(false)
        // Coupon data already present is shown at once as Success with the current user status.
        if (coupon.coupon != null) {
            prescriptionViewModel.uiState =
                prescriptionViewModel.uiState.copy(
                    couponState = CouponState.Success(
                        prescriptionViewModel.uiState.ralraNorUserStatus,
                        coupon
                    )
                )
        } else {
            // Otherwise the coupon is fetched on the IO context in viewModelScope, and navigation
            // below runs without waiting for it.
            prescriptionViewModel.viewModelScope.launch(prescriptionViewModel.coroutineContextProvider.ioContext) {
                prescriptionViewModel.getCoupon(coupon)
            }
        }
        // Pops everything above the landing route first, so the sheet sits directly on landing.
        navController.navigate(RalraNorRoute.ViewSavedCouponBottomSheet.INSTANCE.toRouteString(), NavigateToPrescriptionDetail)
    }
}
