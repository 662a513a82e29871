/*
 * Holds one referral profile: its id, advocate and referred points, referral code and QR link.
 */
package referral4

data class ReferralProfileEntity(
    val id: Long,
    val advocatePoints: Int,
    val referredPoints: Int,
    val referralCode: String,
    val qrLink: String
)
