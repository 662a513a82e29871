package app.ralranor.coupons

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import ralranor.RalraNorUserStatus

/**
 * The generated coupon a coupon sheet shows: being fetched, none, fetched (with the user's status),
 * or failed (the view models' getCoupon).
 */
sealed class CouponState {
    object Idle : CouponState()

    object Loading : CouponState()

    /**
     * Error carries nothing; a failed fetch keeps no coupon and no status.
     */
    object Error : CouponState()

    /**
     * Only this state carries a coupon; the user's status beside it may still be null.
     */
    data class Success(
        val ralraNorUserStatus: RalraNorUserStatus?,
        val generatedCoupon: RalraNorGeneratedCoupon,
    ) : CouponState()
}
