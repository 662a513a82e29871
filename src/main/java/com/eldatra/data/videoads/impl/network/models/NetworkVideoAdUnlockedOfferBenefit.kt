/*
 * Network-side copy of the unlocked-offer benefit. The JSON key "pointsEarned" fills
 * benefitPointsEarned, the three numeric fields fall back to zero, and type and
 * originalPointsEarnedText fall back to null.
 */
package com.eldatra.data.videoads.impl.network.models

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkVideoAdUnlockedOfferBenefit(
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
