package com.lanlevan.lanlevan.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass

/** The user's referral counts and points, in the order ReferralStatsJsonAdapter reads and writes them; a missing field reads as 0. */
@JsonClass(generateAdapter = true)
data class ReferralStats(
    @JsonDefaultInt val referralPointsEarnedLast7Days: Int = 0,
    @JsonDefaultInt val referralsLast7Days: Int = 0,
    @JsonDefaultInt val totalReferralPointsEarned: Int = 0,
    @JsonDefaultInt val totalReferrals: Int = 0,
    @JsonDefaultInt val referralsForCampaign: Int = 0,
    @JsonDefaultInt val referralPointsEarnedForCampaign: Int = 0,
)
