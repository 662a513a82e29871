/*
 * Divider entry in search results: type, optional bottom padding and deep link, with no detail.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
data class NetworkDividerSearchResult(
    val type: SearchResultType,
    val additionalBottomPadding: Int?,
    val deepLink: String
): NetworkSearchResult
