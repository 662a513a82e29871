/*
 * Sticker entry pairing required display text with an optional StickerStyle, mapped to JSON
 * through Moshi.
 */
package com.lanlevan.lanlevan.newdiscover.models

import annotations.DataModel
import com.squareup.moshi.JsonClass
import app.pendingresult.StickerStyle

@DataModel
@JsonClass(generateAdapter = true)
data class LegacyDiscoverShopMerchantSticker(
    val text: String,
    val style: StickerStyle?,
)
