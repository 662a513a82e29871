/*
 * Moshi model for a milestone redemption request, in which all four fields are required and
 * non-null.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyMilestoneRedemptionBody(
    val userId: String,
    val loyaltyId: String,
    val points: Int,
    val stageDescription: String
)
