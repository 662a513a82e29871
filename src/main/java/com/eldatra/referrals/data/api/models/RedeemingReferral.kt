/*
 * Moshi-generated JSON model pairing a referral code with a status; either may be absent or null.
 */
package com.eldatra.referrals.data.api.models

import com.squareup.moshi.JsonClass
import referral.ReferralCode
import network.NetworkReferralStatus

@JsonClass(generateAdapter = true)
data class RedeemingReferral(
    val referralCode: ReferralCode?,
    val status: NetworkReferralStatus?
)
