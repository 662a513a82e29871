/*
 * A merchant sticker pairing a StickerStyle with the text it shows.
 */
package discover2

import app.pendingresult.StickerStyle

data class DiscoverMerchantSticker(
    val style: StickerStyle,
    val text: String,
)
