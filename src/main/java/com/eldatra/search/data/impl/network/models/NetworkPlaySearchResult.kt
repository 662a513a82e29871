/*
 * A search result entry whose JSON key "result" holds the nested detail. Only
 * additionalBottomPadding may be null or absent.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

@JsonClass(generateAdapter = true)
internal data class NetworkPlaySearchResult(val type: SearchResultType,
                                            val additionalBottomPadding: Int?,
                                            val deepLink: String,
                                            @Json(name = "result") val resultDetail: NetworkPlayResultDetail) : NetworkSearchResult
