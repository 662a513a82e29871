/*
 * Merchant-aware analytics event carrying the merchant id, possibly null, it was built with.
 */
package offers

data class Specific(
    override val type: String,
    override val pageType: String,
    override val merchantId: String?
) : AnalyticsEvent.WithMerchant
