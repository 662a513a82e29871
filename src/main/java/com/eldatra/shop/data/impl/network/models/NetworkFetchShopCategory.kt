/*
 * Sealed set of shop category types, each exposing an id and merchant ids.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public sealed interface NetworkFetchShopCategory {
    public val id: String

    public val merchantIds: List<String>
}
