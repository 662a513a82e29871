package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Class representing a merchant inclusion.
 *
 * @property name Name of the inclusion.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkMerchantInclusion(
  val name: String
)
