/*
 * Models the analytics payload as a closed set of variants, each a Moshi-codegen data class that
 * shares the required type and pageType strings. The JSON type string selects the variant through
 * NetworkAnalyticsJsonAdapter, while ShopCategoryMapping and ShopMerchantSpecific also carry a
 * nullable merchantId and strikethroughPoints.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Defines a polymorphic parent class that allows for multiple implementations
 * of this class to be parsed from JSON.
 */
@JsonClass(
    generateAdapter = true,
)
sealed interface NetworkAnalytics {
    @JsonClass(
        generateAdapter = true,
    )
    data class OfferCarousel(
        val type: String,
        val pageType: String,
    ) : NetworkAnalytics

    @JsonClass(
        generateAdapter = true,
    )
    /**
     * It has the same fields as ShopMerchantSpecific, but the two stay separate types so that
     * their type labels map to distinct classes.
     */
    data class ShopCategoryMapping(
        val type: String,
        val pageType: String,
        val merchantId: String?,
        val strikethroughPoints: Boolean?,
    ) : NetworkAnalytics

    @JsonClass(
        generateAdapter = true,
    )
    data class ShopGenericCategory(
        val type: String,
        val pageType: String,
    ) : NetworkAnalytics

    @JsonClass(
        generateAdapter = true,
    )
    data class ShopGenericLogos(
        val type: String,
        val pageType: String,
    ) : NetworkAnalytics

    @JsonClass(
        generateAdapter = true,
    )
    data class ShopMerchantSpecific(
        val type: String,
        val pageType: String,
        val merchantId: String?,
        val strikethroughPoints: Boolean?,
    ) : NetworkAnalytics

    @JsonClass(
        generateAdapter = true,
    )
    data class ShopPromoAll(
        val type: String,
        val pageType: String,
    ) : NetworkAnalytics
}
