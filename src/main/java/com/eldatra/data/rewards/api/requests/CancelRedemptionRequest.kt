/*
 * Sealed request type with a single subtype, GiftCard, identified only by an id.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface CancelRedemptionRequest {
    @JsonClass(generateAdapter = true)
    data class GiftCard(val id: String) : CancelRedemptionRequest
}
