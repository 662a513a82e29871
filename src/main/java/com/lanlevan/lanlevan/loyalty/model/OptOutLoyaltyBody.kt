/*
 * Holds two required strings, userId and loyaltyId, that make up one JSON object.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptOutLoyaltyBody(
    val userId: String,
    val loyaltyId: String
)
