package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import app.ralranor.coupons.CouponState
import kotlinx.coroutines.withContext

class DeleteCouponContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val priceEntity: RalraNorCouponPriceEntity,
) {
    suspend operator fun invoke() {
        val drugName = viewModel.getState().drugName
        val pharmacy = priceEntity.pharmacy
        val drugInfo = viewModel.getState().drugInfo
        val zipCode = viewModel.configuredPrescription.zipCode

        // The saved coupon is deleted when a user id is available
        viewModel.ralraNorRepository.userRepository.getUserId()?.let { userId ->
            viewModel.ralraNorRepository.ralraNorGeneratedCouponDao.deleteCoupon(
                drugName,
                pharmacy,
                drugInfo,
                zipCode,
                userId,
            )
        }

        // The local price is always marked unsaved, even when the delete was skipped; the price
        // table's insert replaces the row with the same coupon key.
        viewModel.ralraNorRepository.ralraNorCouponPriceDao.insert(priceEntity.copy(isSaved = false))

        // The bottom sheet is refreshed only when a coupon is on show, because the continuation
        // casts to Success.
        if (viewModel.getState().couponState is CouponState.Success) {
            withContext(viewModel.coroutineContextProvider.mainContext()) {
                CouponBottomSheetSavedStateContinuation(viewModel, false)()
            }
        }
    }
}
