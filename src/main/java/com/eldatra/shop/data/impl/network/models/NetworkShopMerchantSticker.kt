package com.eldatra.shop.data.impl.network.models

import app.pendingresult.StickerStyle
import com.squareup.moshi.JsonClass

/**
 * A merchant's sticker as sent; stickers with blank text or no style are dropped when stored.
 */
@JsonClass(generateAdapter = true)
public data class NetworkShopMerchantSticker(
    public val text: String?,
    public val style: StickerStyle?
)
