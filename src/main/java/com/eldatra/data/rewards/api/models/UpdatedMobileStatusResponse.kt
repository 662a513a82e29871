/*
 * Pairs a required id with an optional RewardsSection that JSON carries under the key
 * mobileStatus.
 */
package com.eldatra.data.rewards.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rewards.model2.RewardsSection

@JsonClass(generateAdapter = true)
data class UpdatedMobileStatusResponse(
    val id: String,
    @Json(name = "mobileStatus") val redemptionSection: RewardsSection?
)
