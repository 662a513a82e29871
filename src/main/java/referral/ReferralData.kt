package referral

/** The user's referral total, as the referred-users screen and its local copy hold it. */
data class ReferralData(
    val totalReferralPoints: Int,
)
