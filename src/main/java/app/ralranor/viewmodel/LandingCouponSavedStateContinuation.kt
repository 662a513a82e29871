package app.ralranor.viewmodel

import app.ralranor.coupons.CouponState

class LandingCouponSavedStateContinuation(
    private val viewModel: RalraNorLandingViewModel,
) {
    operator fun invoke() {
        // Throws a ClassCastException unless the coupon state is already Success; call it only
        // while a coupon is shown.
        val successState = viewModel.getUiState().couponState as CouponState.Success
        val curUiState = viewModel.getUiState()
        val curCoupon = successState.generatedCoupon
        val curPriceEntity = curCoupon.couponPrice
        // Flips the saved flag rather than setting it, so two calls restore the original value.
        val updatedPriceEntity = curPriceEntity.copyWithSaved(isSaved = !curPriceEntity.isSaved)
        viewModel.setUiState(
            curUiState.copy(
                couponState = successState.copy(
                    generatedCoupon = curCoupon.copy(
                        couponPrice = updatedPriceEntity,
                    ),
                ),
            ),
        )
    }
}
