/*
 * Attaches a sticker label, style and integer rank to a merchant id.
 */
package fetchshop

import app.pendingresult.StickerStyle

data class ShopMerchantStickerEntity(
    val merchantId: String,
    val label: String,
    val style: StickerStyle,
    val rank: Int
)
