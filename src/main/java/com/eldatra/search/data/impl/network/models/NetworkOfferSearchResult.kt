package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

/**
 * ```
 * // A Network DTO representing the full offer search result.
 * // A JSON Object
 * // {
 * //   "type":"...",
 * //   "additionalBottomPadding":...,
 * //   "score":...,
 * //   "deepLink":"...",
 * //   "result":{
 * //     "id":"..."
 * //   }
 * // }
 * ```
 *
 * @property type - The type, or tag, of the search result.
 * @property additionalBottomPadding - The additional bottom padding as an [Int].
 * @property score - The score as a [Float].
 * @property deepLink - The deep link as a [String].
 * @property resultDetail - The result detail of the search result.
 */
@JsonClass(generateAdapter = true)
public data class NetworkOfferSearchResult(
  public val type: SearchResultType,
  public val additionalBottomPadding: Int?,
  public val score: Float?,
  public val deepLink: String,
  @Json(name = "result")
  public val resultDetail: NetworkOfferResultDetail,
) : NetworkSearchResult
