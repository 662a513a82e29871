/*
 * Holds the points rules of an offer benefit, with every property defaulted so a partial JSON
 * object can still be read; the JSON key pointsEarned maps to benefitPointsEarned.
 */
package com.eldatra.data.offers.api.models

import app.offers6.BenefitType
import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferBenefit(
    val type: BenefitType? = null,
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
) {
    companion object {
        /**
         * Equal to OfferBenefit() with no arguments, since each value given matches its default
         * and originalPointsEarnedText stays null.
         */
        val DEFAULT = OfferBenefit(
            type = null,
            benefitPointsEarned = 0,
            pointsMultiplier = 0.0,
            pointsPerItem = 0,
            pointsPerDollar = 0
        )
    }
}
