/*
 * Pairs an offer id with a sponsored flag; both fields are required.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferSuggestion(
    val offerId: String,
    val isSponsored: Boolean,
)
