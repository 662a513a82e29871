/*
 * Loyalty stage data: description, level, value and reward points, each nullable.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyStage(
    val stageDescription: String?,
    val stageLevel: Int?,
    val stageValue: Double?,
    val rewardPoints: Int?
)
