/*
 * Moshi-parsed referral code with an optional name and an integer value.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeDetails(
    val code: String,
    val name: String?,
    val value: Int
)
