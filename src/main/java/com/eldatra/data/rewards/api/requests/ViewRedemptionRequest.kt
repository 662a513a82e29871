/*
 * Declares two request types, Sweepstake and GiftCard, each carrying only an id, under one sealed
 * interface.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface ViewRedemptionRequest {
    @JsonClass(generateAdapter = true)
    data class Sweepstake(
        val id: String
    ) : ViewRedemptionRequest

    @JsonClass(generateAdapter = true)
    data class GiftCard(
        val id: String
    ) : ViewRedemptionRequest
}
