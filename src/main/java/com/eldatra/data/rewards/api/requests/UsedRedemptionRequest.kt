/*
 * Declares a sealed request type whose only subtype, GiftCard, carries an id and a used flag.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface UsedRedemptionRequest {
    @JsonClass(generateAdapter = true)
    data class GiftCard(val id: String, val used: Boolean) : UsedRedemptionRequest
}
