/*
 * Shop merchant from JSON; id, name, iconUrl and awardDisplayText are required, the other four
 * fields may be null.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverShopMerchant(
    val id: String,
    val name: String,
    val iconUrl: String,
    val backgroundUrl: String?,
    val awardDisplayText: String,
    val strikethroughDisplayText: String?,
    val ctaText: String?,
    val stickers: List<NetworkDiscoverMerchantSticker>?,
)
