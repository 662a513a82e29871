package receipt.mapping

import referral.ReferralProfileData
import referral4.ReferralProfileEntity

/** The stored referral profile as the referral screens and widget read it. */
fun ReferralProfileEntity.toDomainReceipt(): ReferralProfileData =
    ReferralProfileData(advocatePoints, referredPoints, referralCode, qrLink)
