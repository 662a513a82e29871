/*
 * A closed set of discoverability shapes received from the network; OfferPreviewer is its only
 * subtype, carrying a deeplink, header and link texts, and offer suggestions.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 *  Polymorphic network representation of discoverability content.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkDiscoverability {
    @JsonClass(generateAdapter = true)
    data class OfferPreviewer(
        val deeplink: String,
        val headerText: String,
        val linkText: String,
        val offerSuggestions: List<NetworkOfferSuggestion>
    ): NetworkDiscoverability
}
