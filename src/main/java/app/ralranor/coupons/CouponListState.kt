package app.ralranor.coupons

/**
 * The prices list of the coupons screen: not fetched yet, fetched with prices, or fetched empty or
 * failed (RalraNorCouponsViewModel.getPrices).
 */
sealed class CouponListState {
    /**
     * Each state is an object, so repeating the same state gives a value equal to the last.
     */
    object Idle : CouponListState()

    object Loaded : CouponListState()

    object Empty : CouponListState()
}
