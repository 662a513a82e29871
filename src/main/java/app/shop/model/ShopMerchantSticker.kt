/*
 * Immutable value pairing a sticker's label text with its StickerStyle.
 */
package app.shop.model

import app.pendingresult.StickerStyle

data class ShopMerchantSticker(val label: String, val style: StickerStyle)
