/*
 * Immutable value for one shop merchant. As a data class, two instances with equal fields,
 * including equal list contents, compare equal.
 */
package app.shop.model

/**
 * backgroundUrl, strikethroughDisplayText and ctaText are the only nullable fields, so screens
 * must handle their absence. Any of the lists may also be empty.
 */
data class FetchShopMerchant(
    val id: String,
    val name: String,
    val merchantUrl: String,
    val backgroundUrl: String?,
    val iconUrl: String,
    val finalizationWindowDisplayText: String,
    val pointsPerDollarDisplayText: String,
    val strikethroughDisplayText: String?,
    val ctaText: String?,
    val stickers: List<ShopMerchantSticker>,
    val navigationBarDisplayText: String,
    val exclusions: List<String>,
    val conditions: List<String>,
    val points: List<String>,
    val inclusions: List<MerchantInclusion>,
    val highlightNumInclusions: Int,
    val highlightNumExclusions: Int,
    val directToMerchant: Boolean,
)
