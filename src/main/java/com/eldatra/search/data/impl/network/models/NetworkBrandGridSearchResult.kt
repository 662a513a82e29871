/*
 * A brand grid search result: type, deep link and result detail are required, and padding is
 * optional.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
internal data class NetworkBrandGridSearchResult(

    val type: SearchResultType,
    val additionalBottomPadding: Int?,
    val deepLink: String,

    val result: NetworkBrandGridResultDetail

) : NetworkSearchResult
