/*
 * A shop merchant's display data: name, icon and optional background URLs, award text, optional
 * strikethrough and CTA text, and stickers.
 */
package discover2

data class DiscoverShopMerchant(
    val id: String,
    val name: String,
    val iconUrl: String,
    val backgroundUrl: String?,
    val awardDisplayText: String,
    val strikethroughDisplayText: String?,
    val ctaText: String?,
    val stickers: List<DiscoverMerchantSticker>,
)
