package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * ```
 * // A JSON Object
 * // {
 * //   "id":"..."
 * // }
 * ```
 *
 * @param id - An ID of the offer.
 */
@JsonClass(generateAdapter = true)
public data class NetworkOfferResultDetail(
  public val id: String,
)
