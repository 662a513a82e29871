/*
 * Merchant shown in a shop result. All fields are required except strikethroughDisplayText, which
 * may be null.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkShopMerchant(
    val id: String,
    val name: String,
    val iconUrl: String,
    val awardDisplayText: String,
    val categories: List<String>,
    val strikethroughDisplayText: String?,
)
