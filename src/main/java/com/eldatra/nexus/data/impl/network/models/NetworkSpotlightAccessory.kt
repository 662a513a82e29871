package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * The accessory part of a [NetworkPage].
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkSpotlightAccessory {
    /**
     * Merely text.
     */
    @JsonClass(generateAdapter = true)
    data class ShopStaticSpotlightAccessory(
        val text: String,
    ) : NetworkSpotlightAccessory

    /**
     * Exclusions text for the given merchant.
     */
    @JsonClass(generateAdapter = true)
    data class ShopExclusionsSpotlightAccessory(
        val text: String,
        val merchantId: String,
    ) : NetworkSpotlightAccessory
}
