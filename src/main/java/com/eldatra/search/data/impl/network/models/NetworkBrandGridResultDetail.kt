/*
 * Holds the list of brand results carried inside a brand grid result.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBrandGridResultDetail(
    val brands: List<NetworkBrandSearchResult>
)
