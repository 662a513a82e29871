/*
 * Holds one merchant's details as plain values: an id, URLs, display texts, a percent rate, three
 * string lists and two highlight counts.
 */
package fetchshop

/**
 * Only four fields may be null; directToMerchant can be true, false or null.
 */
data class FetchShopMerchantEntity(
    val id: String,
    val name: String,
    val iconUrl: String,
    val backgroundUrl: String?,
    val merchantUrl: String,
    val finalizationWindowDisplayText: String,
    val pointsPerDollarDisplayText: String,
    val strikethroughDisplayText: String?,
    val ratePercent: Int,
    val ctaText: String?,
    val navigationBarDisplayText: String,
    val exclusions: List<String>,
    val points: List<String>,
    val conditions: List<String>,
    val highlightNumInclusions: Int,
    val highlightNumExclusions: Int,
    val directToMerchant: Boolean?
)
