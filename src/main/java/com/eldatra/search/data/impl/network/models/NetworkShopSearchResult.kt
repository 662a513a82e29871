/*
 * Holds one shop entry of a search response, with the JSON key "result" mapped to resultDetail and
 * only additionalBottomPadding optional.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
data class NetworkShopSearchResult(
    val type: SearchResultType,
    val additionalBottomPadding: Int?,
    val deepLink: String,
    @Json(name = "result")
    val resultDetail: NetworkShopResultDetail,
) : NetworkSearchResult
