/*
 * A discover category with a display name; id and merchant IDs fulfil NetworkFetchShopCategory.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverCategory(
    override val id: String,
    val name: String,
    override val merchantIds: List<String>,
) : NetworkFetchShopCategory
