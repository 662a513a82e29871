/*
 * A MerchRedemptionVariantEntity kind that holds three required strings: id, colorName and hex.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchRedemptionColoredVariantEntity(
    val id: String,
    val colorName: String,
    val hex: String
) : MerchRedemptionVariantEntity
