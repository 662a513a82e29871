/*
 * Handles a view-coupon click by passing the chosen generated coupon to the landing view model's
 * getCoupon.
 */
package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

class ViewCouponClickContinuation(
    private val viewModel: RalraNorLandingViewModel,
    private val coupon: RalraNorGeneratedCoupon,
) {
    suspend operator fun invoke() {
        viewModel.getCoupon(coupon)
    }
}
