/*
 * Saves a coupon from the bottom sheet by persisting it, storing its price marked saved, then
 * updating the sheet's saved state on the main context.
 */
package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import kotlinx.coroutines.withContext

class SaveCouponFromBottomSheetContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val coupon: RalraNorGeneratedCoupon,
) {
    suspend operator fun invoke() {
        viewModel.ralraNorRepository.saveCoupon(coupon)
        // The price table's insert replaces the row with the same coupon key.
        viewModel.ralraNorRepository.ralraNorCouponPriceDao.insert(coupon.couponPrice.copy(isSaved = true))
        // The state update runs only after both writes have finished.
        withContext(viewModel.coroutineContextProvider.mainContext()) {
            CouponBottomSheetSavedStateContinuation(viewModel, true)()
        }
    }
}
