/*
 * JSON model of a referral code; when the value key is absent, Moshi uses the Kotlin default of 0.
 */
package com.eldatra.referrals.data.impl.network.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkReferralCode(
    @JsonDefaultInt
    val value: Int = 0,
    val code: String?
)
