/*
 * Moshi-generated JSON model pairing a network referral code with a status; both fields accept
 * null.
 */
package com.eldatra.referrals.data.impl.network.models

import com.squareup.moshi.JsonClass
import network.NetworkReferralStatus

@JsonClass(generateAdapter = true)
data class NetworkRedeemingReferral(
    val referralCode: NetworkReferralCode?,
    val status: NetworkReferralStatus?
)
