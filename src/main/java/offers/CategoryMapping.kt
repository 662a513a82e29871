/*
 * Merchant-aware analytics event whose merchant id, possibly null, is set when it is built.
 */
package offers

data class CategoryMapping(
    override val type: String,
    override val pageType: String,
    override val merchantId: String?
) : AnalyticsEvent.WithMerchant
