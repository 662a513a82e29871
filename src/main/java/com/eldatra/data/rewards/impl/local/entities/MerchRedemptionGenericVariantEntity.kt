/*
 * The MerchRedemptionVariantEntity kind that carries only a required id string.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchRedemptionGenericVariantEntity(val id: String) : MerchRedemptionVariantEntity
