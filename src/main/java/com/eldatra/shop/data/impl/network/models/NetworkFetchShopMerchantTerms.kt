package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * A merchant's terms, read by NetworkFetchShopMerchantTermsJsonAdapter; the highlight counts
 * default to 0.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkFetchShopMerchantTerms(
    val exclusions: List<String>,
    val points: List<String>,
    val conditions: List<String>,
    val inclusions: List<NetworkMerchantInclusion>,
    val highlightNumInclusions: Int = 0,
    val highlightNumExclusions: Int = 0
)
