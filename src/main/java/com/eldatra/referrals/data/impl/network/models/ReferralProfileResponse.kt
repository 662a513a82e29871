/*
 * Moshi-generated referral profile; all four fields are non-null, so a missing or null key fails
 * parsing.
 */
package com.eldatra.referrals.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralProfileResponse(
    val advocatePoints: Int,
    val referredPoints: Int,
    val referralCode: String,
    val qrLink: String
)
