package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonClass

/**
 * Describes the body of a reward redemption request.
 */
@JsonClass(generateAdapter = true)
public sealed interface RedemptionRequest {
    /**
     * Describes a sweepstake redemption.
     */
    @JsonClass(generateAdapter = true)
    public data class Sweepstake(val id: String, val kountSessionId: String, val quantity: Int) : RedemptionRequest

    /**
     * Describes a gift card redemption.
     */
    @JsonClass(generateAdapter = true)
    public data class GiftCard(val id: String, val kountSessionId: String, val denomination: Int) : RedemptionRequest

    /**
     * Describes a merch redemption.
     */
    @JsonClass(generateAdapter = true)
    public data class Merch(
        val id: String,
        val kountSessionId: String,
        val variantId: String,
        val userEmail: String,
        val userFirstName: String,
        val userLastName: String,
        val address1: String,
        val address2: String,
        val city: String,
        val state: String,
        val zipCode: String,
        val countryCode: String
    ) : RedemptionRequest
}
