/*
 * Holds the points that a benefit grants, with every property defaulted so that a missing key
 * yields null or zero. The JSON key pointsEarned maps to benefitPointsEarned, and the four numeric
 * fields also carry the program's own default markers.
 */
package com.eldatra.ads.data.api.models

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAdUnlockedOfferBenefit(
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
    val originalPointsEarnedText: String? = null
)
