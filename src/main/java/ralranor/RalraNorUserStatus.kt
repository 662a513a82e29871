package ralranor

/**
 * The pharmacy-coupon user's status kept in RalraNorProfile (stored as JSON by
 * RalraNorProfileInsertAdapter); RalraNorCouponsViewModel starts from FIRST_TIME_USER.
 */
enum class RalraNorUserStatus {
    /**
     * Selects CouponScreen's first-time bonus offer; RECURRING_USER selects the recurring one.
     */
    FIRST_TIME_USER,
    RECURRING_USER,
}
