/*
 * Variant holding an id, color name and hex string; implements NetworkMerchRedemptionVariant.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRedemptionColoredVariant(
    val id: String,
    val colorName: String,
    val hex: String,
) : NetworkMerchRedemptionVariant
