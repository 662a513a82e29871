/*
 * Carries one merchants response: required merchants and display text, plus optional categories,
 * search settings and header URL.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FetchShopMerchantsResponse(
    val categories: List<NetworkFetchShopCategory>?,
    val merchants: List<NetworkFetchShopMerchant>,
    val displayText: NetworkDisplayText,
    val search: NetworkShopSearch?,
    val headerUrl: String?,
)
