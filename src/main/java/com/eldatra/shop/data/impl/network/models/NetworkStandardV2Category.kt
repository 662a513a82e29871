package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Tagged "V2_STANDARD" in the polymorphic category adapter; the subtitle may be absent.
 */
@JsonClass(generateAdapter = true)
public data class NetworkStandardV2Category(
    public override val id: String,
    public val name: String,
    public val subtitle: String?,
    public override val merchantIds: List<String>
) : NetworkFetchShopCategory
