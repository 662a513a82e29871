/*
 * Holds one unlocked-offer benefit as read from the API, with the JSON key "pointsEarned" mapped
 * to benefitPointsEarned. The three numeric fields default to zero, and type and
 * originalPointsEarnedText default to null.
 */
package com.eldatra.data.videoads.api.models

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VideoAdUnlockedOfferBenefit(
    val type: String? = null,
    @JsonDefaultInt
    @Json(name = "pointsEarned")
    val benefitPointsEarned: Int = 0,
    @JsonDefaultDouble
    val pointsMultiplier: Double = 0.0,
    @JsonDefaultInt
    val pointsPerItem: Int = 0,
    @JsonDefaultInt
    val pointsPerDollar: Int = 0,
    val originalPointsEarnedText: String? = null,
)
