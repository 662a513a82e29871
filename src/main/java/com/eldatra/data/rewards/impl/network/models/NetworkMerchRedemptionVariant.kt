package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * This class serves as the top level model for the redeemed variants of merch.
 */
@JsonClass(generateAdapter = true)
internal sealed interface NetworkMerchRedemptionVariant
