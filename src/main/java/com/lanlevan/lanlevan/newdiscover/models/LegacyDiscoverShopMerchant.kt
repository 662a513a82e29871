/*
 * Shop merchant record in which id, name, iconUrl and awardDisplayText are required, while the
 * background, strikethrough text, CTA text and stickers list may be null.
 */
package com.lanlevan.lanlevan.newdiscover.models

import annotations.DataModel
import com.squareup.moshi.JsonClass

@DataModel
@JsonClass(generateAdapter = true)
data class LegacyDiscoverShopMerchant(
    val id: String,
    val name: String,
    val iconUrl: String,
    val backgroundUrl: String?,
    val awardDisplayText: String,
    val strikethroughDisplayText: String?,
    val ctaText: String?,
    val stickers: List<LegacyDiscoverShopMerchantSticker>?,
)
