/*
 * A coupon click handler that first calls a() on dismissible when it is non-null and then passes
 * the coupon to onCouponSelected.
 */
package app.coupons

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import g3.d4_2
import app.ralranor.navigation.CouponSelectedHandler

class CouponClickLambda(
    val dismissible: d4_2?,
    val onCouponSelected: CouponSelectedHandler
) : Function1<RalraNorGeneratedCoupon, Unit> {

    override fun invoke(coupon: RalraNorGeneratedCoupon) {
        dismissible?.a()
        onCouponSelected.invoke(coupon)
    }
}
