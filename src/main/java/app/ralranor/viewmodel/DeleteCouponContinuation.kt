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
        val zipCode = viewModel.prescription.zipCode

        // The remote delete is skipped when no profile id is available
        viewModel.repository.userRepository.getProfileId()?.let { profileId ->
            viewModel.repository.ralraNorApi.deleteCoupon(
                drugName = drugName,
                pharmacy = pharmacy,
                drugInfo = drugInfo,
                zipCode = zipCode,
                profileId = profileId,
            )
        }

        // The local copy is always marked unsaved, even when the remote delete was skipped.
        viewModel.repository.savedCouponDao.update(priceEntity.copyWithSaved(isSaved = false))

        // The bottom sheet is refreshed only when a coupon is on show, because the continuation
        // casts to Success.
        if (viewModel.getState().couponState is CouponState.Success) {
            withContext(viewModel.dispatchers.mainContext()) {
                CouponBottomSheetSavedStateContinuation(viewModel, false)()
            }
        }
    }
}
