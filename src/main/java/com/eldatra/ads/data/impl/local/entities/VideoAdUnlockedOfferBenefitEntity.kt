package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass

/**
 * Entity class for VideoAdUnlockedOfferBenefit. The entity is the model for the reward metadata benefit
 * section.
 */
@JsonClass(generateAdapter = true)
data class VideoAdUnlockedOfferBenefitEntity(
    val type: String? = null,
    val benefitPointsEarned: Int = 0,
    val pointsMultiplier: Double = 0.0,
    val pointsPerItem: Int = 0,
    val pointsPerDollar: Int = 0,
    val originalPointsEarnedText: String? = null,
)
