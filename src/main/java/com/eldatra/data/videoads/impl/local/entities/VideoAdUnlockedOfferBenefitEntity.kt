/*
 * Keeps the same six benefit fields as the API model for local storage, with no key renaming, so
 * Moshi reads and writes "benefitPointsEarned" rather than "pointsEarned".
 */
package com.eldatra.data.videoads.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VideoAdUnlockedOfferBenefitEntity(
    val type: String? = null,
    val benefitPointsEarned: Int = 0,
    val pointsMultiplier: Double = 0.0,
    val pointsPerItem: Int = 0,
    val pointsPerDollar: Int = 0,
    val originalPointsEarnedText: String? = null,
)
