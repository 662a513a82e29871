/*
 * A MerchRedemptionVariantEntity kind that holds three required strings: id, department and size.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchRedemptionShirtVariantEntity(
    val id: String,
    val department: String,
    val size: String
) : MerchRedemptionVariantEntity
