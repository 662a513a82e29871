package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * The shop's search settings: the search bar placeholder and the merchants shown before any
 * keyword is typed.
 */
@JsonClass(generateAdapter = true)
public data class NetworkShopSearch(
    public val placeholder: String?,
    public val zeroKeywordMerchantIds: List<String>?
)
