package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * This sealed interface is used to determine the type of variant.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkMerchVariant
