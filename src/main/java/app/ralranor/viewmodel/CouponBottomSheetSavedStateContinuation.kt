/*
 * Sets the isSaved flag on the generated coupon's price inside a Success coupon state, rebuilding
 * the state through nested copies so every other field stays unchanged.
 */
package app.ralranor.viewmodel

import app.ralranor.coupons.CouponState

class CouponBottomSheetSavedStateContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val isSaved: Boolean,
) {
    /**
     * The lock on viewModel.state spans both the read and setState, so other blocks locking the
     * same object cannot interleave; the cast throws unless couponState is Success.
     */
    operator fun invoke() = synchronized(viewModel.state) {
        val successState = viewModel.getState().couponState as CouponState.Success
        val curState = viewModel.getState()
        val curCoupon = successState.generatedCoupon
        val updatedPriceEntity = curCoupon.couponPrice.copy(isSaved = isSaved)
        viewModel.setState(
            curState.copy(
                couponState = successState.copy(
                    generatedCoupon = curCoupon.copy(
                        couponPrice = updatedPriceEntity,
                    ),
                ),
            ),
        )
    }
}
