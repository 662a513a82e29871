/*
 * Moshi model for an offer's benefit; every property has a default, so any absent key gives null
 * or zero.
 */
package com.eldatra.ads.core.models.network

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JsonDefault qualifiers are also passed when the Int and Double adapters are looked up.
 */
@JsonClass(generateAdapter = true)
data class NetworkVideoAdUnlockedOfferBenefit(
    val type: String? = null,
    @JsonDefaultInt @Json(name = "pointsEarned") val benefitPointsEarned: Int = 0,
    @JsonDefaultDouble val pointsMultiplier: Double = 0.0,
    @JsonDefaultInt val pointsPerItem: Int = 0,
    @JsonDefaultInt val pointsPerDollar: Int = 0,
    val originalPointsEarnedText: String? = null,
)
