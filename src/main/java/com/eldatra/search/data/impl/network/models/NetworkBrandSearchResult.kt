/*
 * A brand search result that Moshi reads through a generated adapter, with the JSON key "result"
 * mapped to resultDetail.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
data class NetworkBrandSearchResult(
    val type: SearchResultType,
    val additionalBottomPadding: Int?,
    val deepLink: String,
    val matchTypes: List<String>?,
    @Json(name = "result") val resultDetail: NetworkBrandResultDetail,
) : NetworkSearchResult
