/*
 * Forecast reply; userId and offers are both null when absent.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.models.NextGenOffer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyOfferForecastResponse (
    val userId: String?,
    val offers: List<NextGenOffer>?
)
