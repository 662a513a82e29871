/*
 * Click handler that takes the generated coupon out of a CouponState.Success and passes it to
 * onCouponSelected.
 */
package app.coupons.ui2

import app.ralranor.coupons.CouponState
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

class SaveCouponAction(
    private val onCouponSelected: (RalraNorGeneratedCoupon) -> Unit,
    private val item: CouponState
) : () -> Unit {
    override fun invoke() {
        // Any other state makes this cast throw ClassCastException.
        val generatedCoupon: RalraNorGeneratedCoupon = (item as CouponState.Success).generatedCoupon
        onCouponSelected(generatedCoupon)
    }
}
