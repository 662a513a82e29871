/*
 * Flips the saved flag on the landing screen's generated coupon price, so two calls restore the
 * first value; the rest of uiState is copied unchanged.
 */
package app.ralranor.viewmodel

import app.ralranor.coupons.CouponState

class LandingCouponSavedStateContinuation(
    private val viewModel: RalraNorLandingViewModel,
) {
    operator fun invoke() {
        // Throws ClassCastException unless couponState is Success.
        val successState = viewModel.uiState.couponState as CouponState.Success
        val curUiState = viewModel.uiState
        val curCoupon = successState.generatedCoupon
        val curPriceEntity = curCoupon.couponPrice
        val updatedPriceEntity = curPriceEntity.copy(isSaved = !curPriceEntity.isSaved)
        viewModel.uiState = curUiState.copy(
            couponState = successState.copy(
                generatedCoupon = curCoupon.copy(
                    couponPrice = updatedPriceEntity,
                ),
            ),
        )
    }
}
