package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

/**
 * Only additionalBottomPadding may be absent or null; type, deepLink and result are required when
 * parsing.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkBrandGridSearchResult(

    override val type: SearchResultType,
    override val additionalBottomPadding: Int?,
    override val deepLink: String,

    val result: NetworkBrandGridResultDetail

) : NetworkSearchResult
