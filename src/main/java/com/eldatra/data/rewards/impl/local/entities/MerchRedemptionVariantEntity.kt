/*
 * Common sealed type for merch variants; its adapter picks the concrete class from a merchType
 * label.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal sealed interface MerchRedemptionVariantEntity
