package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Tagged "STANDARD" in the polymorphic category adapter.
 */
@JsonClass(generateAdapter = true)
public data class NetworkStandardCategory(
    public override val id: String,
    public val name: String,
    public override val merchantIds: List<String>
) : NetworkFetchShopCategory
