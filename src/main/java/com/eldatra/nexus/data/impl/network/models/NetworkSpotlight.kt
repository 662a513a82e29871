package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * The spotlight part of a [NetworkPage].
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkSpotlight {
    /**
     * A single banner image.
     */
    @JsonClass(generateAdapter = true)
    data class ShopBannerImageSpotlight(
        val imageUrl: String,
    ) : NetworkSpotlight

    /**
     * A list of suggested merchant cards, possibly null.
     */
    @JsonClass(generateAdapter = true)
    data class ShopMerchantCards(
        val shopSuggestions: List<NetworkShopMerchantCard>?,
    ) : NetworkSpotlight

    /**
     * A merchant-specific icon, rebate text, an optional strikethrough text,
     * left and right background images and a logo badge.
     */
    @JsonClass(generateAdapter = true)
    data class ShopMerchantSpecificSpotlight(
        val merchantIcon: String,
        val ppdText: String,
        val strikethroughText: String?,
        val leftBackgroundImage: String,
        val rightBackgroundImage: String,
        val logoBadge: String,
    ) : NetworkSpotlight

    /**
     * A list of offer suggestions, possibly null.
     */
    @JsonClass(generateAdapter = true)
    data class OfferCarousel(
        val offerSuggestions: List<NetworkOfferSuggestion>?,
    ) : NetworkSpotlight
}
