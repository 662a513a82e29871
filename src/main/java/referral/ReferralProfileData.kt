/*
 * Point amounts for advocate and referred sides, plus referral code and QR link.
 */
package referral

data class ReferralProfileData(
    val advocatePoints: Int,
    val referredPoints: Int,
    val referralCode: String,
    val qrLink: String
)
