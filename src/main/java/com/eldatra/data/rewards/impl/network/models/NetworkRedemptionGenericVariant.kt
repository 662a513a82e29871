package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Carries only a required id.
 */
@JsonClass(generateAdapter = true)
data class NetworkRedemptionGenericVariant(
    val id: String,
) : NetworkMerchRedemptionVariant
