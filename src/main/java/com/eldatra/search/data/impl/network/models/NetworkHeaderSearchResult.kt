/*
 * Header search result: type, optional bottom padding, deep link, and a required title detail
 * under result.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
data class NetworkHeaderSearchResult(
    val type: SearchResultType,
    val additionalBottomPadding: Int?,
    val deepLink: String,
    val result: NetworkHeaderResultDetail
): NetworkSearchResult
