/*
 * Handles a generate-coupon click by passing the chosen price entity to the view model's getCoupon
 * and suspending until it returns.
 */
package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity

class GenerateCouponClickContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val priceEntity: RalraNorCouponPriceEntity,
) {
    suspend operator fun invoke() {
        viewModel.getCoupon(priceEntity)
    }
}
