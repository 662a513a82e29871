package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import kotlinx.coroutines.withContext

class SaveCouponFromBottomSheetContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val coupon: RalraNorGeneratedCoupon,
) {
    suspend operator fun invoke() {
        // The coupon is stored before its price row is marked saved, and the UI is updated last.
        viewModel.repository.saveGeneratedCoupon(coupon)
        viewModel.repository.savedCouponDao.update(coupon.couponPrice.copyWithSaved(isSaved = true))
        withContext(viewModel.dispatchers.mainContext()) {
            CouponBottomSheetSavedStateContinuation(viewModel, true)()
        }
    }
}
