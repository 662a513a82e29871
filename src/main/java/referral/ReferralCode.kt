/*
 * Pairs an integer value with a referral code that may be null.
 */
package referral

data class ReferralCode(
    val value: Int,
    val code: String?
)
